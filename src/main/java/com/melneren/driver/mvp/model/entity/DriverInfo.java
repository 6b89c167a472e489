/*
 * Holds a driver's profile as a getter/setter bean and moves it between Android components as a
 * Parcelable. The profile covers ids, name, phone, photo path, two QR strings, two float ratings,
 * a rating count, a token, area and car-type strings, and a list of business strings.
 * writeToParcel and the Parcel constructor must stay in lockstep, handling sixteen values
 * (strings, floats, an int and a string list) in one shared order. The two public DRIVER_CAR_
 * fields are ordinary instance fields rather than constants, so they travel through the parcel
 * like the rest.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DriverInfo implements Parcelable {
    /**
     * These are non-final instance fields set to these codes on each new instance. A parceled copy
     * ends up with whatever values the sender held, because the Parcel constructor overwrites
     * them.
     */
    public String  DRIVER_CAR_COMMON="COMMON";
    public String  DRIVER_CAR_TAXI="TAXI";
    private String aliPayQRStr;
    private String wechatQRStr;
    private String drivPhotoPath;
    private String driverId;
    private String drivingCompanyId;
    private String  name;
    private String  phone;
    private float  rating;
    private float taxiRating;
    private int  ratingCount;
    private String  token;
    private String  areas;//服务城市
    private String  driverCarTypes;//主营业务
    /**
     * May be null. writeStringList and createStringArrayList carry a null list as null and
     * otherwise rebuild it as a new ArrayList.
     */
    private List<String> business;



    public DriverInfo() {
    }

    public String getAliPayQRStr() {
        return aliPayQRStr;
    }

    public void setAliPayQRStr(String aliPayQRStr) {
        this.aliPayQRStr = aliPayQRStr;
    }

    public String getWechatQRStr() {
        return wechatQRStr;
    }

    public void setWechatQRStr(String wechatQRStr) {
        this.wechatQRStr = wechatQRStr;
    }
    public float getTaxiRating() {
        return taxiRating;
    }

    public void setTaxiRating(float taxiRating) {
        this.taxiRating = taxiRating;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getDriverCarTypes() {
        return driverCarTypes;
    }

    public void setDriverCarTypes(String driverCarTypes) {
        this.driverCarTypes = driverCarTypes;
    }

    public List<String> getBusiness() {
        return business;
    }

    public void setBusiness(List<String> business) {
        this.business = business;
    }

    public String getDrivPhotoPath() {
        return drivPhotoPath;
    }

    public void setDrivPhotoPath(String drivPhotoPath) {
        this.drivPhotoPath = drivPhotoPath;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDrivingCompanyId() {
        return drivingCompanyId;
    }

    public void setDrivingCompanyId(String drivingCompanyId) {
        this.drivingCompanyId = drivingCompanyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two code fields are written first, so the reader must consume them first; every
        // later value depends on these two strings taking the first two slots.
        dest.writeString(this.DRIVER_CAR_COMMON);
        dest.writeString(this.DRIVER_CAR_TAXI);
        dest.writeString(this.aliPayQRStr);
        // drivPhotoPath comes before wechatQRStr here, unlike the declaration order. The
        // constructor follows this write order, and only that order matters for the round trip.
        dest.writeString(this.drivPhotoPath);
        dest.writeString(this.wechatQRStr);
        dest.writeString(this.driverId);
        dest.writeString(this.drivingCompanyId);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        // rating and taxiRating are floats and ratingCount is an int. Each is read back with the
        // matching typed read at the same position.
        dest.writeFloat(this.rating);
        dest.writeFloat(this.taxiRating);
        dest.writeInt(this.ratingCount);
        dest.writeString(this.token);
        dest.writeString(this.areas);
        dest.writeString(this.driverCarTypes);
        dest.writeStringList(this.business);
    }

    /**
     * Reads every value in writeToParcel's order. The field initialisers for the two code fields
     * have already run by this point and are replaced by the parceled strings.
     */
    protected DriverInfo(Parcel in) {
        this.DRIVER_CAR_COMMON = in.readString();
        this.DRIVER_CAR_TAXI = in.readString();
        this.aliPayQRStr = in.readString();
        this.drivPhotoPath = in.readString();
        this.wechatQRStr = in.readString();
        this.driverId = in.readString();
        this.drivingCompanyId = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.rating = in.readFloat();
        this.taxiRating = in.readFloat();
        this.ratingCount = in.readInt();
        this.token = in.readString();
        this.areas = in.readString();
        this.driverCarTypes = in.readString();
        // Pairs with writeStringList, returning an ArrayList, or null if null was written.
        this.business = in.createStringArrayList();
    }

    public static final Parcelable.Creator<DriverInfo> CREATOR = new Parcelable.Creator<DriverInfo>() {
        @Override
        public DriverInfo createFromParcel(Parcel source) {
            return new DriverInfo(source);
        }

        @Override
        public DriverInfo[] newArray(int size) {
            return new DriverInfo[size];
        }
    };
}
