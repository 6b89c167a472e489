/* Stand-in for the picker library (cn.addapp.pickers, a modified fork), written for this app: two
 * or three linked wheels whose data comes from a DataProvider; changing a wheel reloads the ones
 * after it, and submit hands back the entities at the picked indices. */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

import cn.addapp.pickers.entity.BaseData;
import cn.addapp.pickers.listeners.OnMoreItemPickListener;

public class CustomDataPicker extends ConfirmPicker {

    public interface DataProvider {
        boolean isOnlyTwo();

        BaseData provideFirstData();

        BaseData provideSecondData(int selectFirstPosition);

        BaseData provideThirdData(int selectFirstPosition, int selectSecondPosition);
    }

    private final DataProvider provider;
    private OnMoreItemPickListener listener;
    private BaseData firstData, secondData, thirdData;
    private int first, second, third;
    private NumberPicker firstWheel, secondWheel, thirdWheel;

    public CustomDataPicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setOnMoreItemPickListener(OnMoreItemPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        firstWheel = addWheel(row, null);
        secondWheel = addWheel(row, null);
        if (!provider.isOnlyTwo()) {
            thirdWheel = addWheel(row, null);
        }
        firstData = provider.provideFirstData();
        fill(firstWheel, shows(firstData), 0);
        loadSecond();
        firstWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                first = newVal;
                loadSecond();
            }
        });
        secondWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                second = newVal;
                loadThird();
            }
        });
        if (thirdWheel != null) {
            thirdWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    third = newVal;
                }
            });
        }
    }

    private void loadSecond() {
        second = 0;
        secondData = provider.provideSecondData(first);
        fill(secondWheel, shows(secondData), 0);
        loadThird();
    }

    private void loadThird() {
        if (thirdWheel == null) {
            return;
        }
        third = 0;
        thirdData = provider.provideThirdData(first, second);
        fill(thirdWheel, shows(thirdData), 0);
    }

    private static List<String> shows(BaseData data) {
        return data == null ? null : data.getShowContents();
    }

    private static Object entity(BaseData data, int index) {
        List<?> entities = data == null ? null : data.getContentEntity();
        return entities != null && index >= 0 && index < entities.size() ? entities.get(index) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onSubmit() {
        // A blank wheel (an empty list) holds nothing to pick, so nothing is reported.
        if (listener != null && entity(firstData, first) != null && entity(secondData, second) != null) {
            listener.onItemPicked(entity(firstData, first), entity(secondData, second),
                    thirdWheel == null ? null : entity(thirdData, third));
        }
    }
}
