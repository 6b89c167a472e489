/*
 * Lists past routes in pages, filtered by a start and end date. initData sets the title and fills
 * a default range, calls the presenter's init and refreshData, and wires the query button and both
 * date labels. getParams_2, dealPageNum and getPageNum hold the paging and time-range state shared
 * with the presenter. getRecyclerView and getRefreshLayout expose the list views. Picking a date
 * in showTimePicker overwrites startTime or endTime, and the next query uses the new value.
 */
package com.melneren.driver.mvp.ui.activity.express;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.util.DateUtils;
import cn.addapp.pickers.util.StringUtils;

import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.di.component.express.DaggerExpressHistoryRouteComponent;
import com.melneren.driver.di.module.express.ExpressHistoryRouteModule;
import com.melneren.driver.mvp.contract.express.ExpressHistoryRouteContract;
import com.melneren.driver.mvp.presenter.express.ExpressHistoryRoutePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 历史出行路线
 */
public class ExpressHistoryRouteActivity extends BaseAppActivity<ExpressHistoryRoutePresenter> implements ExpressHistoryRouteContract.View {
    @BindView(R.id.rv_his_tasks)
    RecyclerView rvHisTasks;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_query)
    Button btnQuery;
    /**
     * Epoch milliseconds. The default start keeps the current time of day, while picked dates are
     * parsed from a date string.
     */
    private long startTime;
    private long endTime;
    /**
     * One-based page index, reset to 1 by a refresh.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerExpressHistoryRouteComponent
                .builder()
                .appComponent(appComponent)
                .expressHistoryRouteModule(new ExpressHistoryRouteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(R.string.history_route, true);
        // Runs before the first refreshData so startTime and endTime already hold the default
        // range.
        setTwoDayRange();
        mPresenter.init();
        mPresenter.refreshData();
        btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queries with whatever range is set; nothing here checks that start precedes end.
                mPresenter.refreshData();
            }
        });
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(0);
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(1);
            }
        });
    }

    /**
     * Start is now, and end is the same moment two days later. Calendar is lenient, so a day past
     * the month end rolls over; for example, day 30 of a 31-day month plus 2 becomes day 1 of the
     * next month.
     */
    public void setTwoDayRange() {
        Calendar cal = Calendar.getInstance();
        startTime = cal.getTimeInMillis();
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) + 2);
        endTime = cal.getTimeInMillis();
        String end = StringUtils.getFormatYYMMDD(endTime);
        String start = StringUtils.getFormatYYMMDD(startTime);
        tvStartTime.setText(start);
        tvEndTime.setText(end);
    }

    @Override
    public Map<String, Object> getParams_2() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("timeLower", startTime);
        map.put("timeUpper", endTime);
        return map;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void dealPageNum(boolean isRefresh) {
        pageNum++;
        if (isRefresh)
            pageNum = 1;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvHisTasks;
    }

    @Override
    public void onReload() {
        mPresenter.refreshData();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_business_history_route;
    }

    /**
     * type 0 edits the start date and any other value edits the end date. The wheel opens on the
     * picker's own calendar date, not on the stored time. One is added to the month because
     * Calendar months are zero-based. Choices are limited to 2015-1-1 through 2099-12-31.
     */
    public void showTimePicker(final int type) {
        DatePicker picker = new DatePicker(this);
        Calendar c = picker.getC();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);

        LineConfig config = new LineConfig();
        config.setColor(ContextCompat.getColor(this, R.color.default_green));
        config.setAlpha(255);
        config.setVisible(true);
        config.setDividerType(LineConfig.DividerType.FILL);
        picker.setLineConfig(config);

        picker.setCanLoop(true);//循环
        picker.setOuterLableEnable(false);
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2015, 1, 1);
        picker.setRangeEnd(2099, 12, 31);
        picker.setSelectedItem(year, month, day);
        picker.setWeightEnable(true);
        picker.setCancelTextColor(ContextCompat.getColor(this, R.color.default_gray));
        picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.default_green));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined by getTimeString and parsed back to milliseconds by
                // DateUtils, and the label shows the joined text.
                if (type == 0) {
                    String date = getTimeString(year, month, day);
                    startTime = DateUtils.DateFormatWithYearMonthDay(date);
                    tvStartTime.setText(date);
                } else {
                    String date = getTimeString(year, month, day);
                    endTime = DateUtils.DateFormatWithYearMonthDay(date);
                    tvEndTime.setText(date);
                }
            }
        });
        picker.show();

    }

    /**
     * Joins year, month and day with hyphens in that order, adding no padding of its own.
     */
    public String getTimeString(final String year, final String month, final String day) {
        return year + "-" + month + "-" + day;
    }

}
