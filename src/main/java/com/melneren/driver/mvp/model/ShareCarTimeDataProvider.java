/*
 * Supplies the data for a two-column custom picker from a list of TimeSlots. The first column has
 * one text per day, taken from that day's date string. The second column lists the time ranges of
 * the day chosen in the first. The picker asks for the first column, then for the second with the
 * chosen index. Each result is also stored in firstData or secondData.
 */
package com.melneren.driver.mvp.model;

import android.text.TextUtils;

import cn.addapp.pickers.entity.BaseData;
import cn.addapp.pickers.entity.TimeWrapperEntity;
import cn.addapp.pickers.picker.CustomDataPicker;

import com.bravirel.utolibs.utils.StringUtils;
import com.melneren.driver.mvp.model.entity.TimeSlots;

import java.util.ArrayList;
import java.util.List;

/**
 * TimePicker data provider
 */
public class ShareCarTimeDataProvider implements CustomDataPicker.DataProvider {

    /**
     * Latest results of the provide methods; thirdData is never assigned.
     */
    private BaseData firstData;
    private BaseData secondData;
    private BaseData thirdData;

    private List<TimeSlots> timeSlots;

    public ShareCarTimeDataProvider(List<TimeSlots> list) {
        // The list is stored as given and read later by both provide methods, so it must be
        // non-null and, for the second column, index-aligned with the first column's entries.
        timeSlots = list;
    }

    @Override
    public boolean isOnlyTwo() {
        return true;
    }

    @Override
    public BaseData provideFirstData() {
        List<String> shows = new ArrayList<>();
        List<TimeWrapperEntity> wrapperEntities = new ArrayList<>();
        for (TimeSlots day : timeSlots) {
            String oneStr;
            // When the date contains a colon, the piece after the first colon is used. For example
            // "A:B" gives "B", and "A:B:C" also gives "B". A date with no colon gives an empty
            // string.
            if (day.getDate() .contains(":")) {
                oneStr = day.getDate().split(":")[1];
            } else {
                oneStr = "";
            }

            // Empty texts are not shown, but every day still gets a wrapper entity. So
            // wrapperEntities has one entry per day, while shows has one per non-empty text.
            if (!TextUtils.isEmpty(oneStr)) {
                shows.add(oneStr);
            }
            wrapperEntities.add(new TimeWrapperEntity(oneStr));
        }

        firstData = new BaseData();
        firstData.setShowContents(shows);
        firstData.setContentEntity(wrapperEntities);
        return firstData;
    }

    @Override
    public BaseData provideSecondData(int selectFirstPosition) {
        List<String> shows = new ArrayList<>();
        List<TimeWrapperEntity> wrapperEntities = new ArrayList<>();
        // With an empty list this block is skipped, and the previous secondData is returned, which
        // is null if it was never set. Otherwise selectFirstPosition must be a valid index into
        // timeSlots.
        if (timeSlots.size() > 0) {
            List<TimeSlots.Slots> slots = timeSlots.get(selectFirstPosition).getSlots();

            for (TimeSlots.Slots slot : slots) {
                long start = slot.getSlotBegin();
                String startStr = StringUtils.getOnlyHHMM(start);
                long end = slot.getSlotEnd();
                String endStr = StringUtils.getOnlyHHMM(end);
                // The label joins the two formatted times with a tilde, giving startStr~endStr.
                String linkStr = startStr + "~" + endStr;
                // The entity keeps the raw begin and end longs next to their formatted strings and
                // the joined label, so the selection carries both the numbers and the text.
                TimeWrapperEntity element = new TimeWrapperEntity(start, startStr, end, endStr, linkStr);

                // shows and wrapperEntities are filled in step, one entry each per slot, so their
                // positions match in this column.
                shows.add(linkStr);
                wrapperEntities.add(element);
            }
            secondData = new BaseData();
            secondData.setShowContents(shows);
            secondData.setContentEntity(wrapperEntities);
        }
        return secondData;
    }

    @Override
    public BaseData provideThirdData(int selectFirstPosition, int selectSecondPosition) {
        return null;
    }


}
