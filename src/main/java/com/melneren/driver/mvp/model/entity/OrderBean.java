/*
 * Carries one order's car, city and site endpoints, coordinates, price, seat and passenger counts
 * and status as a Parcelable value object. The same Parcel layout is used on its own, inside
 * InterCityOrder through writeParcelable, and for each element of HisOrder's typed reservations
 * list. A change to writeToParcel or the Parcel constructor therefore alters what those parents
 * read back. All 23 fields are written and read in their declaration order.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderBean implements Parcelable {

    /**
     * Long field with an int setter: ids above 2147483647 cannot pass through setCarId, though
     * writeToParcel and the Parcel constructor carry the full 64 bits.
     */
    private long carId;
    private int chartor;
    private long createTime;
    private long departure;
    private String dstCity;
    private int dstCityId;
    private String dstName;
    private int dstSiteId;
    private double latitude;
    private int lineId;
    private double longtitude;
    private long orderId;
    private String orderType;
    private int passengerCount;
    private String plateNo;
    private double price;
    private int seatNum;
    private String seriralNo;
    private String srcCity;
    private int srcCityId;
    private String srcName;
    private int srcSiteId;
    private String status;

    public long getCarId() {
        return carId;
    }

    /**
     * The int is widened into the long field, so setCarId(7) stores 7L and a negative int stays
     * negative.
     */
    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getChartor() {
        return chartor;
    }

    public void setChartor(int chartor) {
        this.chartor = chartor;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getDeparture() {
        return departure;
    }

    public void setDeparture(long departure) {
        this.departure = departure;
    }

    public String getDstCity() {
        return dstCity;
    }

    public void setDstCity(String dstCity) {
        this.dstCity = dstCity;
    }

    public int getDstCityId() {
        return dstCityId;
    }

    public void setDstCityId(int dstCityId) {
        this.dstCityId = dstCityId;
    }

    public String getDstName() {
        return dstName;
    }

    public void setDstName(String dstName) {
        this.dstName = dstName;
    }

    public int getDstSiteId() {
        return dstSiteId;
    }

    public void setDstSiteId(int dstSiteId) {
        this.dstSiteId = dstSiteId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * Narrower than the long field and getOrderId's return type, so a caller holding a long id
     * must cast it; casting 3000000000L to int gives -1294967296.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public String getSeriralNo() {
        return seriralNo;
    }

    public void setSeriralNo(String seriralNo) {
        this.seriralNo = seriralNo;
    }

    public String getSrcCity() {
        return srcCity;
    }

    public void setSrcCity(String srcCity) {
        this.srcCity = srcCity;
    }

    public int getSrcCityId() {
        return srcCityId;
    }

    public void setSrcCityId(int srcCityId) {
        this.srcCityId = srcCityId;
    }

    public String getSrcName() {
        return srcName;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public int getSrcSiteId() {
        return srcSiteId;
    }

    public void setSrcSiteId(int srcSiteId) {
        this.srcSiteId = srcSiteId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 0 declares that no file descriptors are among the parceled fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write pairs with a read at the same position in the Parcel constructor. Nothing marks
     * where this object ends, so a mismatch misaligns whatever the parent reads next:
     * InterCityOrder's fields after the order, or the next element of HisOrder's reservations
     * list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written with writeLong to match the long field, even though setCarId only accepts an
        // int.
        dest.writeLong(this.carId);
        dest.writeInt(this.chartor);
        dest.writeLong(this.createTime);
        dest.writeLong(this.departure);
        dest.writeString(this.dstCity);
        dest.writeInt(this.dstCityId);
        dest.writeString(this.dstName);
        dest.writeInt(this.dstSiteId);
        // latitude and longtitude are split by the int lineId, so the reads must keep that same
        // interleaving.
        dest.writeDouble(this.latitude);
        dest.writeInt(this.lineId);
        dest.writeDouble(this.longtitude);
        dest.writeLong(this.orderId);
        dest.writeString(this.orderType);
        dest.writeInt(this.passengerCount);
        dest.writeString(this.plateNo);
        dest.writeDouble(this.price);
        dest.writeInt(this.seatNum);
        dest.writeString(this.seriralNo);
        dest.writeString(this.srcCity);
        dest.writeInt(this.srcCityId);
        dest.writeString(this.srcName);
        dest.writeInt(this.srcSiteId);
        // A new field has to be appended here and read at the matching spot at the end of the
        // Parcel constructor.
        dest.writeString(this.status);
    }

    /**
     * Leaves the numbers at 0 and the strings at null, for building an instance through the
     * setters.
     */
    public OrderBean() {
    }

    /**
     * Reached through CREATOR, both when a single OrderBean is unparceled and when HisOrder
     * rebuilds its reservations list.
     */
    protected OrderBean(Parcel in) {
        this.carId = in.readLong();
        this.chartor = in.readInt();
        this.createTime = in.readLong();
        this.departure = in.readLong();
        this.dstCity = in.readString();
        this.dstCityId = in.readInt();
        this.dstName = in.readString();
        this.dstSiteId = in.readInt();
        this.latitude = in.readDouble();
        this.lineId = in.readInt();
        this.longtitude = in.readDouble();
        this.orderId = in.readLong();
        this.orderType = in.readString();
        this.passengerCount = in.readInt();
        this.plateNo = in.readString();
        this.price = in.readDouble();
        this.seatNum = in.readInt();
        this.seriralNo = in.readString();
        this.srcCity = in.readString();
        this.srcCityId = in.readInt();
        this.srcName = in.readString();
        this.srcSiteId = in.readInt();
        this.status = in.readString();
    }

    /**
     * HisOrder passes this to createTypedArrayList, and Android finds it by name when
     * InterCityOrder calls readParcelable.
     */
    public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            // Only allocates the array; its slots stay null until the caller fills them.
            return new OrderBean[size];
        }
    };
}
