/*
 * Groups a date string with a list of Slots, each holding a begin and an end long, and makes both
 * levels Parcelable. The outer writeToParcel writes the date and then the list through
 * writeTypedList, which calls each Slots' own writeToParcel. The Parcel constructor reads them
 * back in that order, using Slots.CREATOR for the elements.
 */
package com.melneren.driver.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TimeSlots implements Parcelable {
    private String date;
    private List<Slots> slots;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Slots> getSlots() {
        return slots;
    }

    public void setSlots(List<Slots> slots) {
        this.slots = slots;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        // A typed list writes a count and then each element without class names, so the reader
        // must supply Slots.CREATOR; a null list round-trips as null.
        dest.writeTypedList(this.slots);
    }

    public TimeSlots() {
    }

    protected TimeSlots(Parcel in) {
        this.date = in.readString();
        // createTypedArrayList builds a fresh ArrayList, so the rebuilt object does not share the
        // sender's list.
        this.slots = in.createTypedArrayList(Slots.CREATOR);
    }

    public static final Parcelable.Creator<TimeSlots> CREATOR = new Parcelable.Creator<TimeSlots>() {
        @Override
        public TimeSlots createFromParcel(Parcel source) {
            return new TimeSlots(source);
        }

        @Override
        public TimeSlots[] newArray(int size) {
            return new TimeSlots[size];
        }
    };

    /**
     * Holds one interval as two longs, written and read with begin before end; this class does not
     * check any relation between the two values.
     */
    public static class Slots implements Parcelable {
        private long slotBegin;
        private long slotEnd;

        public long getSlotBegin() {
            return slotBegin;
        }

        public void setSlotBegin(long slotBegin) {
            this.slotBegin = slotBegin;
        }

        public long getSlotEnd() {
            return slotEnd;
        }

        public void setSlotEnd(long slotEnd) {
            this.slotEnd = slotEnd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.slotBegin);
            dest.writeLong(this.slotEnd);
        }

        public Slots() {
        }

        protected Slots(Parcel in) {
            this.slotBegin = in.readLong();
            this.slotEnd = in.readLong();
        }

        public static final Parcelable.Creator<Slots> CREATOR = new Parcelable.Creator<Slots>() {
            @Override
            public Slots createFromParcel(Parcel source) {
                return new Slots(source);
            }

            @Override
            public Slots[] newArray(int size) {
                return new Slots[size];
            }
        };
    }
}
