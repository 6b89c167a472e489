/* Stand-in for the picker library (cn.addapp.pickers, a modified fork), written for this app: a
 * day / hour / minute picker over a number of days from a start time; on the first day nothing
 * before the time range start can be picked. */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DayTimePicker extends ConfirmPicker {

    public interface OnDayTimePickListener {
        /**
         * timeStamp: the picked minute in millis (seconds 0); month: the picked day as "03月05日";
         * day: the hour "14"; time: the minute "30".
         */
        void onDateTimePicked(long timeStamp, String month, String day, String time);
    }

    private final Calendar c = Calendar.getInstance();
    private final int days;
    private int startHour, startMinute;
    private String dayLabel = "", hourLabel = "", minuteLabel = "";
    private int dayIndex, hour, minute;
    private NumberPicker dayWheel, hourWheel, minuteWheel;
    private OnDayTimePickListener listener;

    public DayTimePicker(Activity activity, int days, long startMillis) {
        super(activity);
        this.days = Math.max(1, days);
        c.setTimeInMillis(startMillis);
        startHour = c.get(Calendar.HOUR_OF_DAY);
        startMinute = c.get(Calendar.MINUTE);
    }

    /** The start time given to the constructor. */
    public Calendar getC() {
        return c;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setLabel(String dayLabel, String hourLabel, String minuteLabel) {
        this.dayLabel = dayLabel;
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
    }

    public void setOnDateTimePickListener(OnDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        dayWheel = addWheel(row, dayLabel);
        hourWheel = addWheel(row, hourLabel);
        minuteWheel = addWheel(row, minuteLabel);
        List<String> dayTexts = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            int dayOfMonth = dayOf(i).get(Calendar.DAY_OF_MONTH);
            dayTexts.add(numbers(dayOfMonth, dayOfMonth).get(0));
        }
        hour = minHour();
        minute = minMinute();
        fill(dayWheel, dayTexts, 0);
        fillHours();
        fillMinutes();
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayIndex = newVal;
                hour = Math.max(hour, minHour());
                minute = Math.max(minute, minMinute());
                fillHours();
                fillMinutes();
            }
        });
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hour = minHour() + newVal;
                minute = Math.max(minute, minMinute());
                fillMinutes();
            }
        });
        minuteWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                minute = minMinute() + newVal;
            }
        });
    }

    private Calendar dayOf(int index) {
        Calendar day = (Calendar) c.clone();
        day.add(Calendar.DAY_OF_MONTH, index);
        return day;
    }

    private int minHour() {
        return dayIndex == 0 ? startHour : 0;
    }

    private int minMinute() {
        return dayIndex == 0 && hour == startHour ? startMinute : 0;
    }

    private void fillHours() {
        fill(hourWheel, numbers(minHour(), 23), hour - minHour());
    }

    private void fillMinutes() {
        fill(minuteWheel, numbers(minMinute(), 59), minute - minMinute());
    }

    @Override
    protected void onSubmit() {
        if (listener == null) {
            return;
        }
        Calendar picked = dayOf(dayIndex);
        picked.set(Calendar.HOUR_OF_DAY, hour);
        picked.set(Calendar.MINUTE, minute);
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        String dayText = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(picked.getTime());
        listener.onDateTimePicked(picked.getTimeInMillis(), dayText,
                numbers(hour, hour).get(0), numbers(minute, minute).get(0));
    }
}
