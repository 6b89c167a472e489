/*
 * Wraps one OrderBean, a pickup-started flag, the string url2dcode and a list of Reservation
 * objects, and makes the bundle Parcelable. writeToParcel and the private Parcel constructor
 * handle the four fields in the same order. The nested order is handed to OrderBean's own
 * parceling and the list to Reservation.CREATOR.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InterCityOrder implements Parcelable {

    private OrderBean order;
    private boolean startedPickup;
    private String url2dcode;
    private List<Reservation> reservations;

    public List<Reservation> getReservations() {
        return reservations;
    }

    public void setReservations(List<Reservation> reservations) {
        this.reservations = reservations;
    }

    public OrderBean getOrder()
    {
        return order;
    }

    public void setOrder(OrderBean order)
    {
        this.order = order;
    }

    public boolean isStartedPickup()
    {
        return startedPickup;
    }

    public void setStartedPickup(boolean startedPickup)
    {
        this.startedPickup = startedPickup;
    }

    public String getUrl2dcode()
    {
        return url2dcode;
    }

    public void setUrl2dcode(String url2dcode)
    {
        this.url2dcode = url2dcode;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.order, flags);
        // The boolean goes out as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.startedPickup ? (byte) 1 : (byte) 0);
        dest.writeString(this.url2dcode);
        dest.writeTypedList(this.reservations);
    }

    public InterCityOrder() {}

    private InterCityOrder(Parcel in) {
        // writeParcelable stored the class name, and this class loader lets the reader resolve it;
        // a null order written above comes back as null.
        this.order = in.readParcelable(OrderBean.class.getClassLoader());
        this.startedPickup = in.readByte() != 0;
        this.url2dcode = in.readString();
        this.reservations = in.createTypedArrayList(Reservation.CREATOR);
    }

    public static final Creator<InterCityOrder> CREATOR = new Creator<InterCityOrder>() {
        @Override
        public InterCityOrder createFromParcel(Parcel source) {
            return new InterCityOrder(source);
        }

        @Override
        public InterCityOrder[] newArray(int size) {
            return new InterCityOrder[size];
        }
    };
}
