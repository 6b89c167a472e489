package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point of a taxi task, sent as {"lat": ..., "lon": ...} under srcLocation and dstLocation.
 */
public class LatLon implements Parcelable {
    /**
     * A missing key leaves 0.0, which is a real coordinate rather than a marker for an absent
     * point.
     */
    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel order is lat, lon; the constructor reads the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
    }

    public LatLon() {
    }

    /**
     * Two doubles are read in the order written. Swapping either side exchanges lat and lon
     * silently.
     */
    protected LatLon(Parcel in) {
        this.lat = in.readDouble();
        this.lon = in.readDouble();
    }

    public static final Parcelable.Creator<LatLon> CREATOR = new Parcelable.Creator<LatLon>() {
        @Override
        public LatLon createFromParcel(Parcel source) {
            return new LatLon(source);
        }

        @Override
        public LatLon[] newArray(int size) {
            return new LatLon[size];
        }
    };
}
