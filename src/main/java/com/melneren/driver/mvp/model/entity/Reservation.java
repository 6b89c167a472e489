/*
 * Holds one reservation record as plain fields with getters and setters, and lets Android move it
 * between components by flattening it into a Parcel. writeToParcel writes every field in a fixed
 * sequence, the Parcel constructor reads them back in that same sequence, and CREATOR is the entry
 * point Android calls to rebuild instances or allocate arrays of them. The parcel sequence is not
 * the declaration order: the two commission fields and seatType are declared first but travel
 * last, just before the remark array. No setter checks its input, so nulls, zeros and negative
 * numbers are stored and parceled as given.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable bean: an instance from the no-argument constructor holds 0 in every numeric field and
 * null in every String and in the remark array until setters fill them in.
 */
public class Reservation implements Parcelable {

    /**
     * Declared first but written and read as the third-last parcel entry, after userId; moving it
     * in only one of the two parcel methods would shift every value read after it.
     */
    private double commissionAmount;

    private double commissionRate;

    /**
     * Travels as the last String in the parcel, immediately before the remark array.
     */
    private String seatType;

    private String address;

    private double amount;

    private int carTypeId;

    private int couponId;

    private long createTime;

    private long departure;

    private long departureBegin;

    private String dstAddress;

    private int dstCityId;

    private String dstCityName;

    private int dstSiteId;

    private String dstSiteName;

    private double insurance;

    /**
     * Kept as an int, so whatever integer a caller sets is carried through the parcel unchanged.
     */
    private int isTaken;

    private double latitude;

    private int lineId;

    private double longtitude;

    private String name;

    private String orderChannel;

    private long orderId;

    private int passengerCount;

    private String phone;

    private double price;

    private double priceWithoutCoupon;

    private String reservType;

    private long reservationId;

    private int reservationType;

    private String reservedFld2;

    private String seriralNo;

    private int srcCityId;

    private String srcCityName;

    private int srcSiteId;

    private String srcSiteName;

    private String status;

    private int tripMode;

    private String tripMode_v2;

    private int userId;

    /**
     * The one array field and the final parcel entry; a null array comes back null and an empty
     * array comes back as a new empty array.
     */
    private String[] userRemark;

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getSeatType() {
        return seatType;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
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

    public long getDepartureBegin() {
        return departureBegin;
    }

    public void setDepartureBegin(long departureBegin) {
        this.departureBegin = departureBegin;
    }

    public String getDstAddress() {
        return dstAddress;
    }

    public void setDstAddress(String dstAddress) {
        this.dstAddress = dstAddress;
    }

    public int getDstCityId() {
        return dstCityId;
    }

    public void setDstCityId(int dstCityId) {
        this.dstCityId = dstCityId;
    }

    public String getDstCityName() {
        return dstCityName;
    }

    public void setDstCityName(String dstCityName) {
        this.dstCityName = dstCityName;
    }

    public int getDstSiteId() {
        return dstSiteId;
    }

    public void setDstSiteId(int dstSiteId) {
        this.dstSiteId = dstSiteId;
    }

    public String getDstSiteName() {
        return dstSiteName;
    }

    public void setDstSiteName(String dstSiteName) {
        this.dstSiteName = dstSiteName;
    }

    public double getInsurance() {
        return insurance;
    }

    public void setInsurance(double insurance) {
        this.insurance = insurance;
    }

    public int getIsTaken() {
        return isTaken;
    }

    public void setIsTaken(int isTaken) {
        this.isTaken = isTaken;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPriceWithoutCoupon() {
        return priceWithoutCoupon;
    }

    public void setPriceWithoutCoupon(int priceWithoutCoupon) {
        this.priceWithoutCoupon = priceWithoutCoupon;
    }

    public String getReservType() {
        return reservType;
    }

    public void setReservType(String reservType) {
        this.reservType = reservType;
    }

    public long getReservationId() {
        return reservationId;
    }

    public void setReservationId(long reservationId) {
        this.reservationId = reservationId;
    }

    public int getReservationType() {
        return reservationType;
    }

    public void setReservationType(int reservationType) {
        this.reservationType = reservationType;
    }

    public String getReservedFld2() {
        return reservedFld2;
    }

    public void setReservedFld2(String reservedFld2) {
        this.reservedFld2 = reservedFld2;
    }

    public String getSeriralNo() {
        return seriralNo;
    }

    public void setSeriralNo(String seriralNo) {
        this.seriralNo = seriralNo;
    }

    public int getSrcCityId() {
        return srcCityId;
    }

    public void setSrcCityId(int srcCityId) {
        this.srcCityId = srcCityId;
    }

    public String getSrcCityName() {
        return srcCityName;
    }

    public void setSrcCityName(String srcCityName) {
        this.srcCityName = srcCityName;
    }

    public int getSrcSiteId() {
        return srcSiteId;
    }

    public void setSrcSiteId(int srcSiteId) {
        this.srcSiteId = srcSiteId;
    }

    public String getSrcSiteName() {
        return srcSiteName;
    }

    public void setSrcSiteName(String srcSiteName) {
        this.srcSiteName = srcSiteName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTripMode() {
        return tripMode;
    }

    public void setTripMode(int tripMode) {
        this.tripMode = tripMode;
    }

    public String getTripMode_v2() {
        return tripMode_v2;
    }

    public void setTripMode_v2(String tripMode_v2) {
        this.tripMode_v2 = tripMode_v2;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored array reference itself, so edits a caller makes to its elements show up
     * in this reservation.
     */
    public String[] getUserRemark() {
        return userRemark;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array also change this
     * reservation.
     */
    public void setUserRemark(String[] userRemark) {
        this.userRemark = userRemark;
    }

    /**
     * Returns 0, signalling that no file descriptors are among the parceled values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 41 fields, one Parcel call each, in the exact sequence the Parcel constructor
     * reads them; Parcel stores values by position with no names attached, so the two lists must
     * stay in lockstep and a new field belongs at the same spot in both, most easily at the end.
     * The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null here; writeString records the null and readString gives null back.
        dest.writeString(this.address);
        dest.writeDouble(this.amount);
        dest.writeInt(this.carTypeId);
        dest.writeInt(this.couponId);
        dest.writeLong(this.createTime);
        dest.writeLong(this.departure);
        dest.writeLong(this.departureBegin);
        dest.writeString(this.dstAddress);
        dest.writeInt(this.dstCityId);
        dest.writeString(this.dstCityName);
        dest.writeInt(this.dstSiteId);
        dest.writeString(this.dstSiteName);
        dest.writeDouble(this.insurance);
        dest.writeInt(this.isTaken);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.lineId);
        dest.writeDouble(this.longtitude);
        dest.writeString(this.name);
        dest.writeString(this.orderChannel);
        dest.writeLong(this.orderId);
        dest.writeInt(this.passengerCount);
        dest.writeString(this.phone);
        // price and priceWithoutCoupon are written back to back as doubles, so swapping these two
        // lines without swapping the matching reads would silently exchange the two values instead
        // of failing.
        dest.writeDouble(this.price);
        dest.writeDouble(this.priceWithoutCoupon);
        dest.writeString(this.reservType);
        dest.writeLong(this.reservationId);
        dest.writeInt(this.reservationType);
        dest.writeString(this.reservedFld2);
        dest.writeString(this.seriralNo);
        dest.writeInt(this.srcCityId);
        dest.writeString(this.srcCityName);
        dest.writeInt(this.srcSiteId);
        dest.writeString(this.srcSiteName);
        dest.writeString(this.status);
        dest.writeInt(this.tripMode);
        dest.writeString(this.tripMode_v2);
        dest.writeInt(this.userId);
        // These three entries come after userId rather than in declaration order; the read side
        // mirrors this at the matching point.
        dest.writeDouble(this.commissionAmount);
        dest.writeDouble(this.commissionRate);
        dest.writeString(this.seatType);
        // Written last, so the variable-length array cannot move the position of any fixed-size
        // value written before it.
        dest.writeStringArray(this.userRemark);
    }

    /**
     * Creates an empty reservation with every field at its Java default, to be filled through the
     * setters.
     */
    public Reservation() {
    }

    /**
     * Rebuilds a reservation by reading values in the order writeToParcel wrote them; each read
     * consumes the next slot, so reading amount (an 8-byte double) with readInt would leave four
     * bytes behind, carTypeId would be taken from the second half of that double, and every later
     * field would come out wrong.
     */
    protected Reservation(Parcel in) {
        this.address = in.readString();
        this.amount = in.readDouble();
        this.carTypeId = in.readInt();
        this.couponId = in.readInt();
        this.createTime = in.readLong();
        this.departure = in.readLong();
        this.departureBegin = in.readLong();
        this.dstAddress = in.readString();
        this.dstCityId = in.readInt();
        this.dstCityName = in.readString();
        this.dstSiteId = in.readInt();
        this.dstSiteName = in.readString();
        this.insurance = in.readDouble();
        this.isTaken = in.readInt();
        this.latitude = in.readDouble();
        this.lineId = in.readInt();
        this.longtitude = in.readDouble();
        this.name = in.readString();
        this.orderChannel = in.readString();
        this.orderId = in.readLong();
        this.passengerCount = in.readInt();
        this.phone = in.readString();
        this.price = in.readDouble();
        this.priceWithoutCoupon = in.readDouble();
        this.reservType = in.readString();
        this.reservationId = in.readLong();
        this.reservationType = in.readInt();
        this.reservedFld2 = in.readString();
        this.seriralNo = in.readString();
        this.srcCityId = in.readInt();
        this.srcCityName = in.readString();
        this.srcSiteId = in.readInt();
        this.srcSiteName = in.readString();
        this.status = in.readString();
        this.tripMode = in.readInt();
        this.tripMode_v2 = in.readString();
        this.userId = in.readInt();
        this.commissionAmount = in.readDouble();
        this.commissionRate = in.readDouble();
        this.seatType = in.readString();
        // createStringArray reads the length prefix first: a stored -1 yields null and 0 yields an
        // empty array.
        this.userRemark = in.createStringArray();
    }

    /**
     * Android looks this object up by its exact name when unparceling a Reservation, for example
     * from an Intent extra or a Bundle, so it has to stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Reservation> CREATOR = new Parcelable.Creator<Reservation>() {
        @Override
        public Reservation createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which expects the read position to sit at the
            // first value writeToParcel wrote.
            return new Reservation(source);
        }

        @Override
        public Reservation[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for Android to fill
            // when unparceling arrays.
            return new Reservation[size];
        }
    };
}
