/*
 * Holds one task record as a Parcelable getter/setter bean: a long depature value, source and
 * destination addresses, a driver fee, an id, status and serial strings, and a plate number. The
 * parcel format is the seven documented fields in declaration order, followed by plateNo, which is
 * declared apart from the rest. writeToParcel and the Parcel constructor both put plateNo last.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpressHisTask implements Parcelable{
    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * plateNo sits apart from the other fields but is still parceled, as the final value in both
     * the write and the read.
     */
    private String plateNo;

    public long getDepature() {
        return depature;
    }

    public void setDepature(long depature) {
        this.depature = depature;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public double getDriverFee() {
        return driverFee;
    }

    public void setDriverFee(double driverFee) {
        this.driverFee = driverFee;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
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

    /**
     * depature : 0
     * destAddress :
     * driverFee : 0
     * id : 0
     * orderStatus :
     * serialNo :
     * srcAddress :
     */

    private long depature;
    private String destAddress;
    private double driverFee;
    private long id;
    private String orderStatus;
    private String serialNo;
    private String srcAddress;

    /**
     * Numeric fields start at 0 and strings at null.
     */
    public ExpressHisTask() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.depature);
        dest.writeString(this.destAddress);
        // driverFee goes out as a double, and depature and id as longs. The constructor must use
        // readDouble and readLong at these same positions.
        dest.writeDouble(this.driverFee);
        dest.writeLong(this.id);
        dest.writeString(this.orderStatus);
        dest.writeString(this.serialNo);
        dest.writeString(this.srcAddress);
        // Written last to match the constructor, which reads it after srcAddress.
        dest.writeString(this.plateNo);
    }

    /**
     * Reads in write order. Inserting a field anywhere but the end means changing both methods at
     * the same position.
     */
    protected ExpressHisTask(Parcel in) {
        this.depature = in.readLong();
        this.destAddress = in.readString();
        this.driverFee = in.readDouble();
        this.id = in.readLong();
        this.orderStatus = in.readString();
        this.serialNo = in.readString();
        this.srcAddress = in.readString();
        this.plateNo=in.readString();
    }

    public static final Parcelable.Creator<ExpressHisTask> CREATOR = new Parcelable.Creator<ExpressHisTask>() {
        @Override
        public ExpressHisTask createFromParcel(Parcel source) {
            return new ExpressHisTask(source);
        }

        @Override
        public ExpressHisTask[] newArray(int size) {
            return new ExpressHisTask[size];
        }
    };
}
