/*
 * Holds a task summary as a Parcelable getter/setter bean: id, serial number, source and
 * destination addresses, order type and a long depature value. The parcel layout follows
 * writeToParcel's order (depature, destAddress, id, orderType, serialNo, srcAddress), not the
 * field declaration order. The Parcel constructor reads in that same sequence.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpressTask implements Parcelable {
    /**
     * id :
     * serialNo :
     * srcAddress :
     * destAddress :
     * orderType :
     */

    private long id;
    private String serialNo;
    private String srcAddress;
    private String destAddress;
    private String orderType;
    /**
     * depature is declared after the documented fields, yet it is written first in the parcel.
     */
    private long depature;

    public long getDepature() {
        return depature;
    }

    public void setDepature(long depature) {
        this.depature = depature;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Longs and strings alternate here, so each read in the constructor must use the matching
        // type at the same slot, or every value after it is misread.
        dest.writeLong(this.depature);
        dest.writeString(this.destAddress);
        dest.writeLong(this.id);
        dest.writeString(this.orderType);
        dest.writeString(this.serialNo);
        dest.writeString(this.srcAddress);
    }

    /**
     * id and depature start at 0 and the strings at null.
     */
    public ExpressTask() {
    }

    protected ExpressTask(Parcel in) {
        this.depature = in.readLong();
        this.destAddress = in.readString();
        this.id = in.readLong();
        this.orderType = in.readString();
        this.serialNo = in.readString();
        this.srcAddress = in.readString();
    }

    /**
     * CREATOR is how Android rebuilds an ExpressTask from a Parcel, delegating to the protected
     * constructor.
     */
    public static final Parcelable.Creator<ExpressTask> CREATOR = new Parcelable.Creator<ExpressTask>() {
        @Override
        public ExpressTask createFromParcel(Parcel source) {
            return new ExpressTask(source);
        }

        @Override
        public ExpressTask[] newArray(int size) {
            return new ExpressTask[size];
        }
    };
}
