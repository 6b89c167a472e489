/* Stand-in for the picker library (cn.addapp.pickers, a modified fork), written for this app: a
 * picker entry for a time slot (its begin and end millis) or a plain label. */
package cn.addapp.pickers.entity;

public class TimeWrapperEntity {

    private final long slotBegin;
    private final long slotEnd;
    private final String showTime;

    public TimeWrapperEntity(String showTime) {
        this(0, null, 0, null, showTime);
    }

    /** beginStr / endStr are the display forms of the bounds; showTime is the text shown. */
    public TimeWrapperEntity(long slotBegin, String beginStr, long slotEnd, String endStr, String showTime) {
        this.slotBegin = slotBegin;
        this.slotEnd = slotEnd;
        this.showTime = showTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public long getSlotBegin() {
        return slotBegin;
    }

    public long getSlotEnd() {
        return slotEnd;
    }
}
