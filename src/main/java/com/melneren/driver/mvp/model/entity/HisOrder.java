/*
 * Holds one past order as a flat set of fields plus a nested list of OrderBean reservations, with
 * plain getters and setters and an Android Parcelable round trip. writeToParcel emits every field
 * in a fixed sequence, and the Parcel constructor consumes them in that same sequence. CREATOR is
 * the hook Android calls to rebuild an instance from a Parcel. The nested reservations go through
 * OrderBean's own writeToParcel and CREATOR, so the formats of both classes have to stay in step.
 * Several mileage and fee fields have both a float and a double setter, and both write the same
 * double field.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HisOrder implements Parcelable {
    private int carId;
    private String prepayId;
    private long prepayTime;
    private long createTime;
    private long departure;
    private String dstName;
    /**
     * dstAdress, address and dstAddress are three independent strings: setting one leaves the
     * others untouched, and each has its own slot in the parcel.
     */
    private String dstAdress;
    private String address;
    private String dstAddress;
    private String seriralNo;
    private String remark;
    private String extralStatus;
    private String nonceStr;
    private String orderType;
    private String srcName;

    private String status;
    private String orderStatus;

    public String getDstAdress() {
        return dstAdress;
    }

    public void setDstAdress(String dstAdress) {
        this.dstAdress = dstAdress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getDstAddress() {
        return dstAddress;
    }

    public void setDstAddress(String dstAddress) {
        this.dstAddress = dstAddress;
    }

    private int dstSiteId;
    private int passengerCount;
    private String plateNo;
    private int rentalDetailId;
    private int reservationId;
    private int seatNum;
    private int srcSiteId;
    /**
     * Kept and parceled as a long, but setOrderId takes an int, so ids above 2147483647 cannot go
     * through that setter; the Parcel constructor reads the full long.
     */
    private long orderId;
    private long startTime;
    private long endTime;
    /**
     * startMileage, endMileage, extralMileFee, extralTimeFee and extraTotal each have a float
     * setter next to a double one, and both store into the same double field.
     */
    private double startMileage;
    private double extralMileFee;
    private double latitude;
    private double longtitude;
    private double extralTimeFee;
    private double commissionRate;
    private double commissionAmount;
    private double endMileage;
    private double price;
    private double extraTotal;
    /**
     * nightFee is the only float among the amounts and is parceled with writeFloat and readFloat,
     * so changing its type means changing both calls together.
     */
    private float nightFee;

    /**
     * Double overload. A call with an int or long argument such as setEndMileage(5) resolves to
     * the float overload instead, because float is the more specific widening target; 5.0 is
     * stored either way.
     */
    public void setEndMileage(double endMileage) {
        this.endMileage = endMileage;
    }

    public void setExtralMileFee(double extralMileFee) {
        this.extralMileFee = extralMileFee;
    }

    public void setExtralTimeFee(double extralTimeFee) {
        this.extralTimeFee = extralTimeFee;
    }

    public void setExtraTotal(double extraTotal) {
        this.extraTotal = extraTotal;
    }

    public void setStartMileage(double startMileage)
    {
        this.startMileage = startMileage;
    }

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

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns the stored list itself, so edits made through it change this order and what
     * writeToParcel later writes; it may be null, since nothing in this class creates an empty
     * list.
     */
    public List<OrderBean> getReservations() {
        return reservations;
    }

    public void setReservations(List<OrderBean> reservations) {
        this.reservations = reservations;
    }

    private List<OrderBean> reservations;

    public int getCarId()
    {
        return carId;
    }

    public void setCarId(int carId)
    {
        this.carId = carId;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public long getDeparture()
    {
        return departure;
    }

    public void setDeparture(long departure)
    {
        this.departure = departure;
    }

    public String getDstName()
    {
        return dstName;
    }

    public void setDstName(String dstName)
    {
        this.dstName = dstName;
    }

    public int getDstSiteId()
    {
        return dstSiteId;
    }

    public void setDstSiteId(int dstSiteId)
    {
        this.dstSiteId = dstSiteId;
    }

    public double getEndMileage()
    {
        return endMileage;
    }

    /**
     * Float overload: the argument is widened to double, so float rounding stays in the value. For
     * example, setEndMileage(12.3f) stores 12.300000190734863, not 12.3.
     */
    public void setEndMileage(float endMileage)
    {
        this.endMileage = endMileage;
    }

    public long getEndTime()
    {
        return endTime;
    }

    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
    }

    public double getExtraTotal()
    {
        return extraTotal;
    }

    /**
     * Same widening as setEndMileage(float). An int argument such as setExtraTotal(20) lands here
     * rather than in the double overload.
     */
    public void setExtraTotal(float extraTotal)
    {
        this.extraTotal = extraTotal;
    }

    public double getExtralMileFee()
    {
        return extralMileFee;
    }

    public void setExtralMileFee(float extralMileFee)
    {
        this.extralMileFee = extralMileFee;
    }

    public String getExtralStatus()
    {
        return extralStatus;
    }

    public void setExtralStatus(String extralStatus)
    {
        this.extralStatus = extralStatus;
    }

    public double getExtralTimeFee()
    {
        return extralTimeFee;
    }

    public void setExtralTimeFee(float extralTimeFee)
    {
        this.extralTimeFee = extralTimeFee;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public double getLongtitude()
    {
        return longtitude;
    }

    public void setLongtitude(double longtitude)
    {
        this.longtitude = longtitude;
    }

    public float getNightFee()
    {
        return nightFee;
    }

    public void setNightFee(float nightFee)
    {
        this.nightFee = nightFee;
    }

    public String getNonceStr()
    {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr)
    {
        this.nonceStr = nonceStr;
    }

    public long getOrderId()
    {
        return orderId;
    }

    /**
     * Narrower than the long field and getOrderId's return type, so a caller holding a long id
     * must cast it; casting 3000000000L to int gives -1294967296.
     */
    public void setOrderId(int orderId)
    {
        this.orderId = orderId;
    }

    public String getOrderType()
    {
        return orderType;
    }

    public void setOrderType(String orderType)
    {
        this.orderType = orderType;
    }

    public int getPassengerCount()
    {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount)
    {
        this.passengerCount = passengerCount;
    }

    public String getPlateNo()
    {
        return plateNo;
    }

    public void setPlateNo(String plateNo)
    {
        this.plateNo = plateNo;
    }

    public String getPrepayId()
    {
        return prepayId;
    }

    public void setPrepayId(String prepayId)
    {
        this.prepayId = prepayId;
    }

    public long getPrepayTime()
    {
        return prepayTime;
    }

    public void setPrepayTime(long prepayTime)
    {
        this.prepayTime = prepayTime;
    }

    public double getPrice()
    {
        return price;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public int getRentalDetailId()
    {
        return rentalDetailId;
    }

    public void setRentalDetailId(int rentalDetailId)
    {
        this.rentalDetailId = rentalDetailId;
    }

    public int getReservationId()
    {
        return reservationId;
    }

    public void setReservationId(int reservationId)
    {
        this.reservationId = reservationId;
    }

    public int getSeatNum()
    {
        return seatNum;
    }

    public void setSeatNum(int seatNum)
    {
        this.seatNum = seatNum;
    }

    public String getSeriralNo()
    {
        return seriralNo;
    }

    public void setSeriralNo(String seriralNo)
    {
        this.seriralNo = seriralNo;
    }

    public String getSrcName()
    {
        return srcName;
    }

    public void setSrcName(String srcName)
    {
        this.srcName = srcName;
    }

    public int getSrcSiteId()
    {
        return srcSiteId;
    }

    public void setSrcSiteId(int srcSiteId)
    {
        this.srcSiteId = srcSiteId;
    }

    public double getStartMileage()
    {
        return startMileage;
    }

    /**
     * Float counterpart of setStartMileage(double); both share the double field and its single
     * parcel slot.
     */
    public void setStartMileage(float startMileage)
    {
        this.startMileage = startMileage;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Leaves the numeric fields at 0 and the strings and reservations at null, for building an
     * instance through the setters.
     */
    public HisOrder() {}

    /**
     * 0 declares that the parceled data holds no file descriptors; nothing written below is one.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Each write pairs with a read at the same position in the Parcel constructor. The Parcel
     * keeps no field names, so adding, removing or reordering a write without the matching read
     * shifts every later value and the reads return the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.carId);
        dest.writeLong(this.createTime);
        dest.writeLong(this.departure);
        dest.writeString(this.dstName);
        dest.writeString(this.dstAdress);
        dest.writeString(this.address);
        dest.writeString(this.dstAddress);
        dest.writeInt(this.dstSiteId);
        // Written as a double whichever setter filled it, so a value from a float overload arrives
        // with its widened digits intact.
        dest.writeDouble(this.endMileage);
        dest.writeLong(this.endTime);
        dest.writeDouble(this.extraTotal);
        dest.writeDouble(this.extralMileFee);
        dest.writeString(this.extralStatus);
        dest.writeDouble(this.extralTimeFee);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longtitude);
        dest.writeFloat(this.nightFee);
        dest.writeString(this.nonceStr);
        dest.writeLong(this.orderId);
        dest.writeString(this.orderType);
        dest.writeInt(this.passengerCount);
        dest.writeString(this.plateNo);
        dest.writeString(this.prepayId);
        dest.writeLong(this.prepayTime);
        dest.writeDouble(this.price);
        dest.writeString(this.remark);
        dest.writeInt(this.rentalDetailId);
        dest.writeInt(this.reservationId);
        dest.writeInt(this.seatNum);
        dest.writeString(this.seriralNo);
        dest.writeString(this.srcName);
        dest.writeInt(this.srcSiteId);
        dest.writeDouble(this.startMileage);
        dest.writeLong(this.startTime);
        dest.writeString(this.status);
        dest.writeString(this.orderStatus);
        dest.writeDouble(this.commissionRate);
        dest.writeDouble(this.commissionAmount);
        // Writes the list size and then each OrderBean through its writeToParcel. A null list is
        // written as -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.reservations);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. prepayId and the commission fields are
     * written there as well and are restored with their values.
     */
    protected HisOrder(Parcel in) {
        this.carId = in.readInt();
        this.createTime = in.readLong();
        this.departure = in.readLong();
        this.dstName = in.readString();
        this.dstAdress = in.readString();
        this.address = in.readString();
        this.dstAddress = in.readString();
        this.dstSiteId = in.readInt();
        this.endMileage = in.readDouble();
        this.endTime = in.readLong();
        this.extraTotal = in.readDouble();
        this.extralMileFee = in.readDouble();
        this.extralStatus = in.readString();
        this.extralTimeFee = in.readDouble();
        this.latitude = in.readDouble();
        this.longtitude = in.readDouble();
        // Must stay readFloat to match writeFloat: a double takes more bytes than a float, so
        // reading a double here would consume bytes that belong to the fields after it.
        this.nightFee = in.readFloat();
        this.nonceStr = in.readString();
        this.orderId = in.readLong();
        this.orderType = in.readString();
        this.passengerCount = in.readInt();
        this.plateNo = in.readString();
        this.prepayId = in.readString();
        this.prepayTime = in.readLong();
        this.price = in.readDouble();
        this.remark = in.readString();
        this.rentalDetailId = in.readInt();
        this.reservationId = in.readInt();
        this.seatNum = in.readInt();
        this.seriralNo = in.readString();
        this.srcName = in.readString();
        this.srcSiteId = in.readInt();
        this.startMileage = in.readDouble();
        this.startTime = in.readLong();
        this.status = in.readString();
        this.orderStatus = in.readString();
        this.commissionRate = in.readDouble();
        this.commissionAmount = in.readDouble();
        // Rebuilds each element through OrderBean.CREATOR; the size written first decides how many
        // elements are read.
        this.reservations = in.createTypedArrayList(OrderBean.CREATOR);
    }

    /**
     * Android finds this public static field by its name to rebuild a HisOrder from a Parcel;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<HisOrder> CREATOR = new Creator<HisOrder>() {
        @Override
        public HisOrder createFromParcel(Parcel source) {
            return new HisOrder(source);
        }

        @Override
        public HisOrder[] newArray(int size) {
            // Only allocates the array; its slots stay null until the caller fills them.
            return new HisOrder[size];
        }
    };
}
