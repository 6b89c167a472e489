/*
 * Shows the taxi driver's past trips for a chosen date range, with a total order count above a
 * paged pull-to-refresh list. The range is held in startLong and endLong as epoch milliseconds.
 * initData presets it to the last seven days, the two date pickers replace either end, and
 * getParams_2 sends both ends to the presenter together with the page. A text watcher on the two
 * date labels compares the current range with the one recorded at the last dealData call, and asks
 * the presenter to reload when they differ. verifyParams reports a bad range only through
 * showMessage.
 */
package com.melneren.driver.mvp.ui.activity.taxi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.util.DateUtils;

import com.jess.arms.di.component.AppComponent;
import com.bravirel.utolibs.utils.StringUtils;
import com.melneren.driver.R;
import com.melneren.driver.di.component.taxi.DaggerTaxiHistoryComponent;
import com.melneren.driver.di.module.taxi.TaxiHistoryModule;
import com.melneren.driver.mvp.contract.taxi.TaxiHistoryContract;
import com.melneren.driver.mvp.model.entity.TaxiHisTask;
import com.melneren.driver.mvp.presenter.taxi.TaxiHistoryPresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;
import com.melneren.driver.utils.AndroidVersion;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class TaxiHistoryActivity extends BaseAppActivity<TaxiHistoryPresenter> implements TaxiHistoryContract.View, TextWatcher {

    /**
     * Range start in epoch milliseconds, sent as beginTime. A value of 0 means unset, which
     * verifyParams rejects.
     */
    private long startLong = 0;
    /**
     * Range end in epoch milliseconds, sent as endTime. A picked end day is stored as that day's
     * last millisecond.
     */
    private long endLong = 0;
    /**
     * The moment setLastWeekRange ran. verifyParams rejects any start later than this.
     */
    private long nowLong = 0;
    private String startTimeStr = "";
    private String endTimeStr = "";
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.img_endtime_flag)
    ImageView imgEndtimeFlag;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.img_starttime_flag)
    ImageView imgStarttimeFlag;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.rl_total_order)
    RelativeLayout rlTotalOrder;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Page index starting at 1. Each request asks for pageSize items, here 10.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Keeps addListener from attaching the watcher again, since dealData can run many times.
     */
    private boolean isSetListener;

    /**
     * Count taken from the last non-null result passed to dealData.
     */
    private int orderCount;
    /**
     * Range recorded by the last dealData call, used as the baseline in afterTextChanged. These
     * fields are static, so every instance of this activity shares the values.
     */
    private static long startHisTime;
    private static long endHisTime;

    @Override
    public int initLayout() {
        return R.layout.activity_taxi_history_routes;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTaxiHistoryComponent
                .builder()
                .appComponent(appComponent)
                .taxiHistoryModule(new TaxiHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleBar(R.string.history_route, true);

        // The presenter is set up before the range is preset and before the first refreshData.
        mPresenter.init();

        //获取最近一个星期的时间
        setLastWeekRange();

        AndroidVersion.setItemBackground(rlStart);
        AndroidVersion.setItemBackground(rlEnd);

        //开始时间选择
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(0);
            }
        });

        //结束时间选择
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(1);
            }
        });

        //初始化布局view
        dealData(null);

        //获取数据
        mPresenter.refreshData();
    }

    /**
     * Opens a date wheel for one end of the range: type 0 sets the start and any other value sets
     * the end. The wheel starts on the date its own calendar holds and allows years 2015 through
     * 2099. Picking a date only updates the field and its label. The label change reaches
     * afterTextChanged, which decides whether to reload.
     */
    public void showTimePicker(final int type) {
        DatePicker picker = new DatePicker(this);
        Calendar c = picker.getC();
        int year = c.get(Calendar.YEAR);
        // Calendar months count from 0 while the picker's months count from 1, hence the +1.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        LineConfig lineConfig = new LineConfig();
        lineConfig.setColor(ContextCompat.getColor(this, R.color.default_green));
        lineConfig.setAlpha(255);
        lineConfig.setVisible(true);
        lineConfig.setDividerType(LineConfig.DividerType.FILL);
        picker.setLineConfig(lineConfig);
        picker.setCanLoop(true);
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
                if (type == 0) {
                    // The start is the picked day as parsed from the year-month-day string.
                    startTimeStr = getTimeString(year, month, day);
                    startLong = DateUtils.DateFormatWithYearMonthDay(startTimeStr);
                    tvStartTime.setText(DateUtils.getDate02dYMD(startLong));
                } else {
                    endTimeStr = getTimeString(year, month, day);
                    // The end becomes the last millisecond of the picked day: the code adds one
                    // day and subtracts 1 ms. On a 24-hour day starting at T, that gives T +
                    // 86,399,999.
                    Calendar endDay = Calendar.getInstance();
                    endDay.setTimeInMillis(DateUtils.DateFormatWithYearMonthDay(endTimeStr));
                    endDay.add(Calendar.DATE, 1);
                    endLong = endDay.getTimeInMillis() - 1;
                    tvEndTime.setText(DateUtils.getDate02dYMD(endLong));
                }
            }
        });
        picker.show();
    }

    public String getTimeString(String year, String month, String day) {
        // Joins the three parts with dashes and adds no zero padding.
        return year + "-" + month + "-" + day;
    }

    /**
     * Presets the range to the seven days before now. The end is the current moment, the start is
     * the same clock time seven days earlier, and both labels show the formatted days.
     */
    public void setLastWeekRange() {
        // 今天的时间
        Calendar calendar = Calendar.getInstance();
        //结束时间 现在的时间
        nowLong = endLong = calendar.getTimeInMillis();
        //日期减 7天
        int day = calendar.get(Calendar.DATE);
        // Calendar is lenient, so a day value of zero or below rolls into the month before. For
        // example, the 3rd becomes the 26th when the previous month has 30 days.
        calendar.set(Calendar.DATE, day - 7);
        //开始时间
        startLong = calendar.getTimeInMillis();
        //结束时间
        endTimeStr = DateUtils.getDate02dYMD(endLong);
        //开始时间
        startTimeStr = DateUtils.getDate02dYMD(startLong);
        // In initData these labels are set before dealData attaches the watcher, so this preset
        // does not trigger a reload.
        tvStartTime.setText(startTimeStr);
        tvEndTime.setText(endTimeStr);
    }

    @Override
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        // Both times go out as epoch milliseconds in decimal.
        params.put("beginTime", startLong + "");
        params.put("endTime", endLong + "");
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refresh;
    }

    @Override
    public void dealPageNum(boolean isReset) {
        // Same order as elsewhere: with pageNum 2, dealPageNum(false) gives 3 and
        // dealPageNum(true) gives 1.
        pageNum++;
        if (isReset) {
            pageNum = 1;
        }
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvHistory;
    }

    @Override
    public void verifyParams() {
        if (startLong == 0) {
            showMessage("请选择开始时间");
            return;
        }
        if (endLong == 0) {
            showMessage("请选择结束时间");
            return;
        }
        if (startLong > endLong) {
            showMessage("开始时间不能晚于结束时间");
            return;
        }
        // nowLong is the moment setLastWeekRange ran, not the time of this check.
        if (startLong > nowLong) {
            showMessage("开始时间不能晚于当前时间");
        }
    }

    @Override
    public void dealData(TaxiHisTask data) {
        int color = ContextCompat.getColor(this, R.color.default_green);

        //监听搜索状态
        ListenEditText();

        //计算订单总数 设置顶部数据
        SpannableString spannableString;
        // A null result, as passed from initData, shows a total of 0 orders.
        if (data != null) {
            orderCount = data.getCount();
            spannableString = StringUtils.getSpannableString(orderCount + "", "共计" + orderCount + "单", color);
        } else {
            spannableString = StringUtils.getSpannableString(orderCount + "", "共计0单", color);
        }
        tvTotalOrder.setText(spannableString);
    }

    private void ListenEditText() {
        addListener();
        // This snapshot is the baseline that afterTextChanged compares against.
        startHisTime = startLong;
        endHisTime = endLong;
    }

    //添加监听
    private void addListener() {
        if (!isSetListener) {
            tvStartTime.addTextChangedListener(this);
            tvEndTime.addTextChangedListener(this);
            isSetListener = true;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reloads only when either end differs from the snapshot. Picking the same day again
        // rewrites the label but leaves the values equal, so no request is made.
        if (startHisTime != startLong || endHisTime != endLong) {
            mPresenter.refreshData();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
