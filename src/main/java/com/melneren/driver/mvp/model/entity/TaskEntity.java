/*
 * Holds one task record of 20 fields and makes it parcelable so Android can hand it between
 * components. writeToParcel writes the fields in exactly their declaration order and the Parcel
 * constructor reads them in that same order, even though the accessors for orderType and chartor
 * sit apart from the rest. CREATOR connects Android's unparceling to that constructor. The setters
 * are grouped before the getters, and none of them checks its argument.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A default instance holds 0 in every numeric field and null in every String.
 */
public class TaskEntity implements Parcelable {

    private int carId;

    private int carOwnerId;

    private long createTime;

    private long departure;

    private String dstName;

    private int dstSiteId;

    private double latitude;

    private double longtitude;

    private long orderId;

    private String orderType;

    private int passengerCount;

    private String plateNo;

    private double price;

    private String remark;

    private int seatNum;

    private String seriralNo;

    private String srcName;

    private int srcSiteId;

    private String status;

    /**
     * Declared last and parceled last, so it is the final int both written and read.
     */
    private int chartor;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getChartor() {
        return chartor;
    }

    public void setChartor(int chartor) {
        this.chartor = chartor;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCarOwnerId(int carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeparture(long departure) {
        this.departure = departure;
    }

    public void setDstName(String dstName) {
        this.dstName = dstName;
    }

    public void setDstSiteId(int dstSiteId) {
        this.dstSiteId = dstSiteId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setSeriralNo(String seriralNo) {
        this.seriralNo = seriralNo;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public void setSrcSiteId(int srcSiteId) {
        this.srcSiteId = srcSiteId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCarId() {
        return carId;
    }

    public int getCarOwnerId() {
        return carOwnerId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDeparture() {
        return departure;
    }

    public String getDstName() {
        return dstName;
    }

    public int getDstSiteId() {
        return dstSiteId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public String getSeriralNo() {
        return seriralNo;
    }

    public String getSrcName() {
        return srcName;
    }

    public int getSrcSiteId() {
        return srcSiteId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns 0, signalling that no file descriptors are among the parceled values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field at its Java default until setters run.
     */
    public TaskEntity() {

    }

    /**
     * Writes the 20 fields with no names or type markers; the Parcel constructor has to consume
     * them in the same order and with the same types. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.carId);
        dest.writeInt(this.carOwnerId);
        dest.writeLong(this.createTime);
        dest.writeLong(this.departure);
        dest.writeString(this.dstName);
        dest.writeInt(this.dstSiteId);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longtitude);
        // orderId is written as an 8-byte long, so the reader must use readLong here; readInt
        // would leave four bytes behind and orderType would then be read from the wrong offset.
        dest.writeLong(this.orderId);
        dest.writeString(this.orderType);
        dest.writeInt(this.passengerCount);
        dest.writeString(this.plateNo);
        dest.writeDouble(this.price);
        dest.writeString(this.remark);
        dest.writeInt(this.seatNum);
        dest.writeString(this.seriralNo);
        dest.writeString(this.srcName);
        dest.writeInt(this.srcSiteId);
        dest.writeString(this.status);
        // A new field goes after this line and after the chartor read in the constructor, so the
        // positions of existing values stay fixed.
        dest.writeInt(this.chartor);
    }

    /**
     * Reads back in write order; Strings written as null with writeString come back null.
     */
    protected TaskEntity(Parcel in) {
        this.carId = in.readInt();
        this.carOwnerId = in.readInt();
        this.createTime = in.readLong();
        this.departure = in.readLong();
        this.dstName = in.readString();
        this.dstSiteId = in.readInt();
        this.latitude = in.readDouble();
        this.longtitude = in.readDouble();
        this.orderId = in.readLong();
        this.orderType = in.readString();
        this.passengerCount = in.readInt();
        this.plateNo = in.readString();
        this.price = in.readDouble();
        this.remark = in.readString();
        this.seatNum = in.readInt();
        this.seriralNo = in.readString();
        this.srcName = in.readString();
        this.srcSiteId = in.readInt();
        this.status = in.readString();
        this.chartor = in.readInt();
    }

    /**
     * Public static field named CREATOR, which Android looks up by that name to rebuild TaskEntity
     * objects.
     */
    public static final Parcelable.Creator<TaskEntity> CREATOR = new Parcelable.Creator<TaskEntity>() {
        @Override
        public TaskEntity createFromParcel(Parcel source) {
            return new TaskEntity(source);
        }

        @Override
        public TaskEntity[] newArray(int size) {
            // Returns an array of the requested size with all entries null, for Android to fill.
            return new TaskEntity[size];
        }
    };
}
