/*
 * Holds one car record and makes it parcelable so Android can pass it between components. Values
 * reach the object through setters, writeToParcel flattens all 18 fields in declaration order, and
 * the Parcel constructor reads them back in that identical order. CREATOR is the hook Android uses
 * to call that constructor and to allocate typed arrays. No setter validates, so nulls and any
 * numeric values pass straight through.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable bean whose default instance has zero numbers and null Strings; because the write and
 * read sequences follow the field declarations one for one, a new field is added by appending it
 * in both parcel methods at the same point.
 */
public class SmartCar implements Parcelable {

    private String brandName;

    private String brandStatus;

    private int carId;

    private int carTypeId;

    /**
     * Held as a String, so whatever text is set is parceled as is.
     */
    private String deleted;

    private long lastOfflineTime;

    private long lastOnlineTime;

    /**
     * limitEnd is declared, written and read before limitStart; both are longs written back to
     * back, so swapping only one side would exchange the two values without any error.
     */
    private long limitEnd;

    private long limitStart;

    private String onLineDeviceId;

    private String phone;
    private String plateNo;
    private int rentalCompanyId;

    private String rentalCompanyName;

    private int seatNum;
    private String status;
    private int taxiCompanyId;
    private String typeName;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandStatus() {
        return brandStatus;
    }

    public void setBrandStatus(String brandStatus) {
        this.brandStatus = brandStatus;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public long getLastOfflineTime() {
        return lastOfflineTime;
    }

    public void setLastOfflineTime(long lastOfflineTime) {
        this.lastOfflineTime = lastOfflineTime;
    }

    public long getLastOnlineTime() {
        return lastOnlineTime;
    }

    public void setLastOnlineTime(long lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public long getLimitEnd() {
        return limitEnd;
    }

    public void setLimitEnd(long limitEnd) {
        this.limitEnd = limitEnd;
    }

    public long getLimitStart() {
        return limitStart;
    }

    public void setLimitStart(long limitStart) {
        this.limitStart = limitStart;
    }

    public String getOnLineDeviceId() {
        return onLineDeviceId;
    }

    public void setOnLineDeviceId(String onLineDeviceId) {
        this.onLineDeviceId = onLineDeviceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public int getRentalCompanyId() {
        return rentalCompanyId;
    }

    public void setRentalCompanyId(int rentalCompanyId) {
        this.rentalCompanyId = rentalCompanyId;
    }

    public String getRentalCompanyName() {
        return rentalCompanyName;
    }

    public void setRentalCompanyName(String rentalCompanyName) {
        this.rentalCompanyName = rentalCompanyName;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTaxiCompanyId() {
        return taxiCompanyId;
    }

    public void setTaxiCompanyId(int taxiCompanyId) {
        this.taxiCompanyId = taxiCompanyId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes Strings, ints and longs with no names attached; the reader has to request the same
     * types in the same order. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandName);
        dest.writeString(this.brandStatus);
        dest.writeInt(this.carId);
        dest.writeInt(this.carTypeId);
        dest.writeString(this.deleted);
        dest.writeLong(this.lastOfflineTime);
        dest.writeLong(this.lastOnlineTime);
        dest.writeLong(this.limitEnd);
        dest.writeLong(this.limitStart);
        dest.writeString(this.onLineDeviceId);
        dest.writeString(this.phone);
        dest.writeString(this.plateNo);
        dest.writeInt(this.rentalCompanyId);
        dest.writeString(this.rentalCompanyName);
        dest.writeInt(this.seatNum);
        dest.writeString(this.status);
        dest.writeInt(this.taxiCompanyId);
        dest.writeString(this.typeName);
    }

    public SmartCar() {
    }

    /**
     * Mirrors writeToParcel line for line; if a readInt replaced the readLong for lastOfflineTime,
     * the next readLong would start four bytes early and every field after it would come out
     * wrong.
     */
    protected SmartCar(Parcel in) {
        this.brandName = in.readString();
        this.brandStatus = in.readString();
        this.carId = in.readInt();
        this.carTypeId = in.readInt();
        this.deleted = in.readString();
        this.lastOfflineTime = in.readLong();
        this.lastOnlineTime = in.readLong();
        this.limitEnd = in.readLong();
        this.limitStart = in.readLong();
        this.onLineDeviceId = in.readString();
        this.phone = in.readString();
        this.plateNo = in.readString();
        this.rentalCompanyId = in.readInt();
        this.rentalCompanyName = in.readString();
        this.seatNum = in.readInt();
        this.status = in.readString();
        this.taxiCompanyId = in.readInt();
        this.typeName = in.readString();
    }

    /**
     * Has to stay public, static and named CREATOR for Android to rebuild SmartCar objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<SmartCar> CREATOR = new Parcelable.Creator<SmartCar>() {
        @Override
        public SmartCar createFromParcel(Parcel source) {
            return new SmartCar(source);
        }

        @Override
        public SmartCar[] newArray(int size) {
            // Returns an all-null array of the requested size for Android to fill.
            return new SmartCar[size];
        }
    };
}
