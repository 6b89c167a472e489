/* Stand-in for the picker library (cn.addapp.pickers, a modified fork), written for this app: the
 * common part of the pickers here, a dialog with NumberPicker wheels side by side and cancel /
 * submit buttons; submit hands the picked values to the subclass's listener. */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.addapp.pickers.common.LineConfig;

public abstract class ConfirmPicker {

    protected final Activity activity;
    protected boolean canLoop = true;
    private LineConfig lineConfig;
    private Integer cancelTextColor;
    private Integer submitTextColor;
    private int topPadding;
    private boolean weightEnable;
    private boolean wheelModeEnable = true;
    private boolean outerLabelEnable;

    protected ConfirmPicker(Activity activity) {
        this.activity = activity;
    }

    /** Adds the wheels (addWheel) to the row and fills them. */
    protected abstract void addWheels(LinearLayout row);

    /** Hands the current selection to the listener. */
    protected abstract void onSubmit();

    /**
     * The config is kept in a private field that nothing here reads, so no divider is drawn from
     * it, unlike the library, whose wheels draw their dividers from it.
     */
    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig;
    }

    /** Whether the wheels wrap around from the last entry to the first. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setWheelModeEnable(boolean enable) {
        wheelModeEnable = enable;
    }

    /** Top padding of the wheel row, in dp. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /** Whether the wheels share the dialog width equally. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    /** true: a wheel's label stands beside it; false: it is appended to every entry. */
    public void setOuterLableEnable(boolean enable) {
        outerLabelEnable = enable;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        float density = activity.getResources().getDisplayMetrics().density;
        row.setPadding(0, (int) (topPadding * density), 0, 0);
        addWheels(row);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onSubmit();
                    }
                })
                .create();
        dialog.show();
        if (cancelTextColor != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
        }
        if (submitTextColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitTextColor);
        }
    }

    protected NumberPicker addWheel(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        // No keyboard editing: the value only changes by scrolling.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTag(label);
        row.addView(wheel, weightEnable
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (outerLabelEnable && label != null && !label.isEmpty()) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            row.addView(labelView);
        }
        return wheel;
    }

    /**
     * Shows the texts (with the wheel's label unless it stands outside) and selects an index; an
     * empty list shows one blank entry.
     */
    protected void fill(NumberPicker wheel, List<String> texts, int selected) {
        Object label = wheel.getTag();
        String suffix = outerLabelEnable || label == null ? "" : label.toString();
        int count = texts == null || texts.isEmpty() ? 1 : texts.size();
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = (texts == null || texts.isEmpty() ? "" : texts.get(i) + suffix);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(count - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(selected, count - 1)));
        wheel.setWrapSelectorWheel(canLoop);
    }

    /** "01".."12" style texts for from..to. */
    protected static List<String> numbers(int from, int to) {
        List<String> texts = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            texts.add(String.format(Locale.US, "%02d", i));
        }
        return texts;
    }
}
