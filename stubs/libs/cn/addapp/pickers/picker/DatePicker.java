/* Stand-in for the picker library (cn.addapp.pickers, a modified fork), written for this app: a
 * year / month / day picker limited to a date range. */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends ConfirmPicker {

    public interface OnYearMonthDayPickListener {
        /** Year as is, month and day as two digits ("2020", "03", "05"). */
        void onDatePicked(String year, String month, String day);
    }

    private final Calendar c = Calendar.getInstance();
    private int startYear, startMonth = 1, startDay = 1;
    private int endYear, endMonth = 12, endDay = 31;
    private int year, month, day;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        startYear = year - 20;
        endYear = year + 20;
    }

    /** The current date when the picker was made. */
    public Calendar getC() {
        return c;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** month is 1-based. */
    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        yearWheel = addWheel(row, "年");
        monthWheel = addWheel(row, "月");
        dayWheel = addWheel(row, "日");
        clamp();
        fill(yearWheel, numbers(startYear, endYear), year - startYear);
        fillMonths();
        fillDays();
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                year = startYear + newVal;
                clamp();
                fillMonths();
                fillDays();
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                month = minMonth() + newVal;
                clamp();
                fillDays();
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                day = minDay() + newVal;
            }
        });
    }

    private void fillMonths() {
        fill(monthWheel, numbers(minMonth(), maxMonth()), month - minMonth());
    }

    private void fillDays() {
        fill(dayWheel, numbers(minDay(), maxDay()), day - minDay());
    }

    /** Keeps the selection inside the range and the month's length. */
    private void clamp() {
        year = Math.max(startYear, Math.min(year, endYear));
        month = Math.max(minMonth(), Math.min(month, maxMonth()));
        day = Math.max(minDay(), Math.min(day, maxDay()));
    }

    private int minMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int minDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int maxDay() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        int length = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, length) : length;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(year), numbers(month, month).get(0), numbers(day, day).get(0));
        }
    }
}
