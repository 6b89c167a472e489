/*
 * Carries one reservable order between screens by writing its nine fields into a Parcel and
 * reading them back through CREATOR. writeToParcel and the Parcel constructor must stay in step,
 * because values are stored without names and each read must sit at the position of its write. The
 * class has no setters, so outside the Parcel constructor its private fields can only be set
 * directly, for example by reflection-based JSON parsing.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reservable express order of the reserve list; passed to the detail screen as a Parcelable
 * under Constants.ORDER_INFO. travelTime is in milliseconds.
 */
public class ExpressOrder implements Parcelable {
    private long id;
    private String serialNo;
    private long travelTime;
    private String srcAddress;
    private String destAddress;
    private double srcLatitude;
    private double srcLongitude;
    private double destLatitude;
    private double destLongitude;

    public long getId() {
        return id;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public long getTravelTime() {
        return travelTime;
    }

    public String getSrcAddress() {
        return srcAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public double getSrcLatitude() {
        return srcLatitude;
    }

    public double getSrcLongitude() {
        return srcLongitude;
    }

    public double getDestLatitude() {
        return destLatitude;
    }

    public double getDestLongitude() {
        return destLongitude;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcel order is declaration order; the constructor reads the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // writeString accepts null and readString gives it back as null, so a missing serialNo or
        // address survives the round trip.
        dest.writeString(this.serialNo);
        dest.writeLong(this.travelTime);
        dest.writeString(this.srcAddress);
        dest.writeString(this.destAddress);
        dest.writeDouble(this.srcLatitude);
        dest.writeDouble(this.srcLongitude);
        dest.writeDouble(this.destLatitude);
        dest.writeDouble(this.destLongitude);
    }

    public ExpressOrder() {
    }

    /**
     * Adding a field means adding a write and a read at the same position. A swapped pair of
     * doubles, such as the two source coordinates, would restore silently with the values
     * exchanged.
     */
    protected ExpressOrder(Parcel in) {
        this.id = in.readLong();
        this.serialNo = in.readString();
        this.travelTime = in.readLong();
        this.srcAddress = in.readString();
        this.destAddress = in.readString();
        this.srcLatitude = in.readDouble();
        this.srcLongitude = in.readDouble();
        this.destLatitude = in.readDouble();
        this.destLongitude = in.readDouble();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<ExpressOrder> CREATOR = new Parcelable.Creator<ExpressOrder>() {
        @Override
        public ExpressOrder createFromParcel(Parcel source) {
            return new ExpressOrder(source);
        }

        @Override
        public ExpressOrder[] newArray(int size) {
            // The new array has size slots, all null until the caller fills them.
            return new ExpressOrder[size];
        }
    };
}
