/*
 * Pairs a seat-type string with an int and lets Android send the pair through a Parcel:
 * writeToParcel writes the string and then the int, and the Parcel constructor reads them back in
 * that order.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SeatType implements Parcelable {

    private String seatType;


    private int idx;

    public String getSeatType() {
        return seatType;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seatType);
        dest.writeInt(this.idx);
    }

    public SeatType() {
    }

    /**
     * Must read seatType before idx to mirror writeToParcel; a null seatType comes back null.
     */
    protected SeatType(Parcel in) {
        this.seatType = in.readString();
        this.idx = in.readInt();
    }

    public static final Parcelable.Creator<SeatType> CREATOR = new Parcelable.Creator<SeatType>() {
        @Override
        public SeatType createFromParcel(Parcel source) {
            return new SeatType(source);
        }

        @Override
        public SeatType[] newArray(int size) {
            return new SeatType[size];
        }
    };
}
