/*
 * Holds one ride task record: order and reservation identifiers, statuses, contact, a departure
 * value, distance, and source and destination addresses with LatLon points. As a Parcelable it can
 * pass between Android components. writeToParcel flattens every field in a fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * Every field is mutable through plain getters and setters.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TaxiTask implements Parcelable {
    private int orderId;
    private String orderSerialNo;
    private String orderStatus;
    private String contact;
    private long departure;
    private double distance;
    private String dstAddress;
    private LatLon dstLocation;
    private String reservStatus;
    private int reservationId;
    private String serialNo;
    private String srcAddress;
    private LatLon srcLocation;
    private int status;
    private int userId;

    private boolean book;

    public boolean isBook() {
        return book;
    }

    public void setBook(boolean book) {
        this.book = book;
    }

    private String orderType;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderSerialNo() {
        return orderSerialNo;
    }

    public void setOrderSerialNo(String orderSerialNo) {
        this.orderSerialNo = orderSerialNo;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public long getDeparture() {
        return departure;
    }

    public void setDeparture(long departure) {
        this.departure = departure;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDstAddress() {
        return dstAddress;
    }

    public void setDstAddress(String dstAddress) {
        this.dstAddress = dstAddress;
    }

    public LatLon getDstLocation() {
        return dstLocation;
    }

    public void setDstLocation(LatLon dstLocation) {
        this.dstLocation = dstLocation;
    }

    public String getReservStatus() {
        return reservStatus;
    }

    public void setReservStatus(String reservStatus) {
        this.reservStatus = reservStatus;
    }

    public int getReservationId() {
        return reservationId;
    }

    public void setReservationId(int reservationId) {
        this.reservationId = reservationId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSrcAddress() {
        return srcAddress;
    }

    public void setSrcAddress(String srcAddress) {
        this.srcAddress = srcAddress;
    }

    public LatLon getSrcLocation() {
        return srcLocation;
    }

    public void setSrcLocation(LatLon srcLocation) {
        this.srcLocation = srcLocation;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Leaves every field at its Java default: zero numbers, false for book, and null strings and
     * locations.
     */
    public TaxiTask() {
    }

    /**
     * Zero tells Android that no flattened field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format. The Parcel constructor reads fields by position, so
     * adding, removing or reordering a field must be done in both places, or every later field
     * comes back shifted and mistyped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderId);
        dest.writeString(this.orderSerialNo);
        dest.writeString(this.orderStatus);
        dest.writeString(this.contact);
        dest.writeLong(this.departure);
        dest.writeDouble(this.distance);
        dest.writeString(this.dstAddress);
        // Each location writes its own class name and contents and receives the caller's flags; a
        // null location is written as a null marker and read back as null.
        dest.writeParcelable(this.dstLocation, flags);
        dest.writeString(this.reservStatus);
        dest.writeInt(this.reservationId);
        dest.writeString(this.serialNo);
        dest.writeString(this.srcAddress);
        dest.writeParcelable(this.srcLocation, flags);
        dest.writeInt(this.status);
        dest.writeInt(this.userId);
        // book is packed as one byte, 1 for true and 0 for false.
        dest.writeByte(this.book ? (byte) 1 : (byte) 0);
        // orderType goes last even though it is declared before most fields, and the reader must
        // mirror this position.
        dest.writeString(this.orderType);
    }

    /**
     * Reads exactly the sequence writeToParcel wrote; for example, the fifth value read is
     * departure as a long, so a type mismatch anywhere earlier would misread it.
     */
    protected TaxiTask(Parcel in) {
        this.orderId = in.readInt();
        this.orderSerialNo = in.readString();
        this.orderStatus = in.readString();
        this.contact = in.readString();
        this.departure = in.readLong();
        this.distance = in.readDouble();
        this.dstAddress = in.readString();
        // LatLon's own class loader is passed so the nested Parcelable's class can be resolved
        // while unparcelling.
        this.dstLocation = in.readParcelable(LatLon.class.getClassLoader());
        this.reservStatus = in.readString();
        this.reservationId = in.readInt();
        this.serialNo = in.readString();
        this.srcAddress = in.readString();
        this.srcLocation = in.readParcelable(LatLon.class.getClassLoader());
        this.status = in.readInt();
        this.userId = in.readInt();
        // Any nonzero byte maps back to true, which matches the 1/0 packing on write.
        this.book = in.readByte() != 0;
        this.orderType = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild tasks from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<TaxiTask> CREATOR = new Parcelable.Creator<TaxiTask>() {
        @Override
        public TaxiTask createFromParcel(Parcel source) {
            return new TaxiTask(source);
        }

        @Override
        public TaxiTask[] newArray(int size) {
            return new TaxiTask[size];
        }
    };
}
