/*
 * Wraps a count and a list of HisOrder items so they can travel in a Parcel. writeToParcel writes
 * the list first and the count second, and the Parcel constructor reads them in that order,
 * rebuilding each item through HisOrder.CREATOR.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaxiHisTask implements Parcelable {

    private int count;

    private List<HisOrder> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<HisOrder> getList() {
        return list;
    }

    public void setList(List<HisOrder> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
        dest.writeInt(this.count);
    }

    public TaxiHisTask() {
    }

    /**
     * A null list is written as a length of -1 and comes back null; an empty list comes back as a
     * new empty ArrayList.
     */
    protected TaxiHisTask(Parcel in) {
        this.list = in.createTypedArrayList(HisOrder.CREATOR);
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<TaxiHisTask> CREATOR = new Parcelable.Creator<TaxiHisTask>() {
        @Override
        public TaxiHisTask createFromParcel(Parcel source) {
            return new TaxiHisTask(source);
        }

        @Override
        public TaxiHisTask[] newArray(int size) {
            return new TaxiHisTask[size];
        }
    };
}
