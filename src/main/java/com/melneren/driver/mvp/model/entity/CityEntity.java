/*
 * Carries one place record as a plain getter/setter bean: identifiers, name, pinyin, coordinates,
 * parent id and radius. The record can be passed across Android components through Parcelable.
 * writeToParcel and the Parcel constructor form a matched pair that writes and reads the nine
 * fields in one fixed order and type sequence.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 简 介：城市实体类
 */
public class CityEntity implements Parcelable {
    public String getBaiduId() {
        return baiduId;
    }

    public void setBaiduId(String baiduId) {
        this.baiduId = baiduId;
    }

    public String getEsCheckId() {
        return esCheckId;
    }

    public void setEsCheckId(String esCheckId) {
        this.esCheckId = esCheckId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Leaves numeric fields at 0 and strings at null until the setters run.
     */
    public CityEntity() {
    }

    private String baiduId;
    private String esCheckId;
    private double latitude;
    private double longtitude;
    private String name;
    private int parent_id;
    private String pinyin;
    private int radius;
    private String siteId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.baiduId);
        dest.writeString(this.esCheckId);
        // latitude and longtitude go out as doubles and must be read with readDouble in the same
        // slots. Reading them as floats or in a different order would shift every later value.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longtitude);
        dest.writeString(this.name);
        // parent_id and radius are ints; the constructor reads them back with readInt at the same
        // positions.
        dest.writeInt(this.parent_id);
        dest.writeString(this.pinyin);
        dest.writeInt(this.radius);
        dest.writeString(this.siteId);
    }

    /**
     * Rebuilds a copy by reading fields in the exact order writeToParcel wrote them, so a new
     * field must be added at matching positions in both methods.
     */
    protected CityEntity(Parcel in) {
        this.baiduId = in.readString();
        this.esCheckId = in.readString();
        this.latitude = in.readDouble();
        this.longtitude = in.readDouble();
        this.name = in.readString();
        this.parent_id = in.readInt();
        this.pinyin = in.readString();
        this.radius = in.readInt();
        this.siteId = in.readString();
    }

    /**
     * Android uses this static CREATOR to unparcel this type; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<CityEntity> CREATOR = new Parcelable.Creator<CityEntity>() {
        @Override
        public CityEntity createFromParcel(Parcel source) {
            return new CityEntity(source);
        }

        @Override
        public CityEntity[] newArray(int size) {
            return new CityEntity[size];
        }
    };
}
