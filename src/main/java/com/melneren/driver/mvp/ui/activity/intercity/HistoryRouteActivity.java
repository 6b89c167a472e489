/*
 * Shows a driver's intercity trip history, filtered by a date range and by start and end sites,
 * with a summary line of order count and net income. initData seeds the range with the last seven
 * days, wires the city, swap and date controls, then asks the presenter to load. The presenter
 * reads the filter through getParams_2 and paging through dealPageNum and getPageNum, and hands
 * results back to dealData. Each dealData call snapshots the current filter, and the text watchers
 * on the four filter views reload only when a value differs from that snapshot. So city and date
 * setters must update their fields before their text, because the text change is what fires the
 * reload.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.util.DateUtils;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.bravirel.utolibs.utils.StringUtils;
import com.melneren.driver.R;
import com.melneren.driver.app.Constants;
import com.melneren.driver.di.component.intercity.DaggerHistoryRouteComponent;
import com.melneren.driver.di.module.intercity.HistoryRouteModule;
import com.melneren.driver.mvp.contract.intercity.HistoryRouteContract;
import com.melneren.driver.mvp.model.entity.CityEntity;
import com.melneren.driver.mvp.model.entity.HisRoutes;
import com.melneren.driver.mvp.presenter.intercity.HistoryRoutePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;
import com.melneren.driver.mvp.ui.activity.SelectCityActivity;
import com.melneren.driver.utils.AndroidVersion;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class HistoryRouteActivity extends BaseAppActivity<HistoryRoutePresenter> implements HistoryRouteContract.View,
        TextWatcher {

    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.img_end_time_flag)
    ImageView imgEndTimeFlag;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.tv_src)
    TextView tvSrc;
    @BindView(R.id.swift_city)
    LinearLayout swiftCity;
    @BindView(R.id.tv_dst)
    TextView tvDst;
    @BindView(R.id.ll_dst)
    LinearLayout llDst;
    @BindView(R.id.img_start_time_flag)
    ImageView imgStartTimeFlag;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.tv_total_order2)
    TextView tvTotalOrder2;
    @BindView(R.id.divider_v)
    View dividerV;
    @BindView(R.id.tv_total_order1)
    TextView tvTotalOrder1;
    @BindView(R.id.rl_total_order)
    RelativeLayout rlTotalOrder;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Snapshot of the filter taken at the last dealData call; afterTextChanged compares the live
     * values against these. Being static, they belong to the class rather than to one screen
     * instance.
     */
    private static String startHisCity = "";
    private static String endHisCity = "";

    private String driverId;

    private static long startHisTime = 0;
    private static long endHisTime = 0;
    /**
     * Range bounds in epoch milliseconds; 0 means unset, which verifyParams reports and swiftCity
     * treats as a reason not to reload.
     */
    private long startLong = 0;
    private long endLong = 0;
    /**
     * Moment setLastWeekRange ran; verifyParams rejects a start later than this.
     */
    private long nowLong = 0;

    private String startTimeStr = "";
    private String endTimeStr = "";
    private int orderCount;
    private double earningTotal;
    /**
     * Display names of the chosen ends, "全部" until a city is picked; afterTextChanged compares
     * them with the snapshot to detect a change.
     */
    String mStartCityName = "全部";
    String mEndCityName = "全部";

    /**
     * 1-based page index sent as pageNum, with pageSize rows asked per page.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Site ids sent as srcSiteId and dstSiteId; every setter and the swap keep them in step with
     * the names.
     */
    String mStartAddId = "";
    String mEndAddId = "";

    /**
     * Which end the next city pick is for; it is set before opening the city screen and also sent
     * to it.
     */
    private boolean isStartCity = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Puts this view into the module and injects mPresenter, which initData and later
        // callbacks use, so this has to run before initData.
        DaggerHistoryRouteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .historyRouteModule(new HistoryRouteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_history_routes;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleBar(R.string.history_route, true);
        // Driver id read from preferences, "-1" when none is stored; sent as driverId with every
        // request.
        driverId = SPUtils.getInstance().getString("driver_id", "-1");
        mPresenter.init();
        // Fills the date texts before any watcher is attached, so this first setText does not
        // trigger a reload.
        setLastWeekRange();
        AndroidVersion.setItemBackground(rlStart);
        AndroidVersion.setItemBackground(rlEnd);
        swiftCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swiftCity();
            }
        });
        tvSrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartCity = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean(AddRouteActivity.IS_START_CITY, isStartCity);
                bundle.putString(Constants.CAR_TYPE, "");
                gotoActivity(SelectCityActivity.class,bundle,false,true);
            }
        });
        tvDst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A destination can only be picked once the start text is filled.
                if(TextUtils.isEmpty(tvSrc.getText())){
                    showMessage("请选择出发地");
                    return;
                }
                isStartCity = false;
                Bundle bundle = new Bundle();
                // Passes the current start site id to the city screen along with the direction
                // flag.
                bundle.putString(SelectCityActivity.START_CITY_ID, mStartAddId);
                bundle.putBoolean(AddRouteActivity.IS_START_CITY, isStartCity);
                bundle.putString(Constants.CAR_TYPE, "");
                gotoActivity(SelectCityActivity.class,bundle,false,true);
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
        // Draws zero totals and, through ListenEditText, attaches the watchers and takes the first
        // snapshot before the first load.
        dealData(null);
        mPresenter.refreshData();
    }

    public void swiftCity() {
        // Swaps names and ids of the two ends, but does nothing when either name equals the
        // checked placeholder text.
        if ("出发地".equals(mStartCityName) || "目的地".equals(mEndCityName)) {//无法交换
            return;
        }
        /*交换置换出发地和目的地名称*/
        String tempStartCityInfo = mStartCityName;
        mStartCityName = mEndCityName;
        mEndCityName = tempStartCityInfo;

        String tempStartId = mStartAddId;
        String tempEndId = mEndAddId;
        mStartAddId = tempEndId;
        mEndAddId = tempStartId;

        // Ids before texts: the texts' change listener reloads with them.
        tvSrc.setText(mStartCityName);
        tvDst.setText(mEndCityName);

        // Reloads only with both bounds set. The call is queued through post so the spinner is
        // shown from the view's message queue before refreshData runs.
        if (startLong != 0 && endLong != 0) {
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);
                    mPresenter.refreshData();
                }
            });
        }
    }


    /**
     * Opens a looping date wheel preselected at the picker's current date; type 0 sets the start
     * bound, and any other value sets the end bound.
     */
    public void showTimePicker(final int type) {
        final DatePicker picker = new DatePicker(this);
        Calendar c = picker.getC();

        int nowYear = c.get(Calendar.YEAR);
        // Calendar months are zero-based while the picker takes 1-based months, hence the +1.
        int nowMonth = c.get(Calendar.MONTH) + 1;
        int nowDay = c.get(Calendar.DAY_OF_MONTH);

        LineConfig config = new LineConfig();
        int color = ContextCompat.getColor(HistoryRouteActivity.this, R.color.default_green);
        config.setColor(color);//线颜色
        config.setAlpha(255);//线透明度
        config.setVisible(true);
        config.setDividerType(LineConfig.DividerType.FILL);
        picker.setLineConfig(config);
        picker.setCanLoop(true);//设置循环
        picker.setOuterLableEnable(false);
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(2015, 1, 1);//开始范围
        picker.setRangeEnd(2099, 12, 31);//结束范围
        picker.setSelectedItem(nowYear, nowMonth, nowDay);
        picker.setWeightEnable(true);
        picker.setCancelTextColor(ContextCompat.getColor(HistoryRouteActivity.this, R.color.default_gray));
        picker.setSubmitTextColor(ContextCompat.getColor(HistoryRouteActivity.this, R.color.default_green));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (type == 0) {//开始时间
                    startTimeStr = getTimeString(year, month, day);
                    // The start bound is midnight at the beginning of the picked day.
                    startLong = DateUtils.DateFormatWithYearMonthDay(startTimeStr);
                    tvStartTime.setText(DateUtils.getDate02dYMD(startLong));
                } else {
                    endTimeStr = getTimeString(year, month, day);
                    // The end bound is the last millisecond of the picked day: midnight of that
                    // day plus one day minus 1 ms, so trips at any time that day fall inside the
                    // range.
                    Calendar endCal = Calendar.getInstance();
                    endCal.setTimeInMillis(DateUtils.DateFormatWithYearMonthDay(endTimeStr));
                    endCal.add(Calendar.DAY_OF_MONTH, 1);
                    endLong = endCal.getTimeInMillis() - 1;
                    tvEndTime.setText(DateUtils.getDate02dYMD(endLong));
                }
            }
        });
        picker.show();
    }

    /**
     * Joins the picker's pieces with hyphens exactly as given, in the form
     * DateUtils.DateFormatWithYearMonthDay parses.
     */
    public String getTimeString(String year, String month, String day) {
        return year + "-" + month + "-" + day;
    }

    /**
     * 设置最近七天时间
     */
    public void setLastWeekRange() {
        // Sets the range from now back seven days. set(DAY_OF_MONTH, day - 7) relies on the
        // lenient Calendar rolling into the previous month; for example, day 3 after a 30-day
        // month resolves to day 26 of that month.
        Calendar cl = Calendar.getInstance();
        //获取当前时间
        endLong = cl.getTimeInMillis();
        nowLong = endLong;
        int day = cl.get(Calendar.DAY_OF_MONTH);
        cl.set(Calendar.DAY_OF_MONTH, day - 7);
        //获取七天前的时间
        startLong = cl.getTimeInMillis();

        endTimeStr = DateUtils.getDate02dYMD(endLong);
        startTimeStr = DateUtils.getDate02dYMD(startLong);

        tvStartTime.setText(startTimeStr);
        tvEndTime.setText(endTimeStr);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setStartCity(CityEntity startCity) {
        if (startCity != null) {
            // Fields before text: the text's change listener reloads with them.
            mStartAddId = startCity.getSiteId();
            mStartCityName = startCity.getName();
            tvSrc.setText(startCity.getName());
        }
    }

    @Override
    public void setEndCity(CityEntity endCity) {
        if (endCity != null) {
            mEndAddId = endCity.getSiteId();
            mEndCityName = endCity.getName();
            tvDst.setText(endCity.getName());
        }
    }

    @Override
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("driverId", driverId);
        params.put("start", startLong + "");
        params.put("end", endLong + "");
        params.put("srcSiteId", mStartAddId);
        params.put("dstSiteId", mEndAddId);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void dealPageNum(boolean refresh) {
        pageNum += 1;//页数自增
        if (refresh) {//下拉刷新时，将页数定义为1，增量+下拉刷新公用代码块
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
        } else if (endLong == 0) {
            showMessage("请选择结束时间");
            return;
        } else if (startLong > endLong) {
            showMessage("开始时间不能晚于结束时间");
            return;
        } else if (startLong > nowLong) {
            showMessage("开始时间不能晚于当前时间");
            return;
        }
    }

    @Override
    public void dealData(HisRoutes routes) {
        SpannableString spannableString1 = null;
        SpannableString spannableString2;
        int color = ContextCompat.getColor(HistoryRouteActivity.this, R.color.default_green);
        // Each call attaches the watchers at most once and refreshes the snapshot, so later text
        // changes are compared against the filter behind this data.
        ListenEditText();
        if (routes != null) {
            orderCount = routes.getOrderCount();
            earningTotal = routes.getEarningTotal() * (1 - routes.getCommissionRate());
            spannableString1 = StringUtils.getSpannableString(StringUtils.get2XXDa(earningTotal),
                    getString(R.string.actual_income) + " " + StringUtils.get2XXDown(earningTotal) + "元", color);
            spannableString2 = StringUtils.getSpannableString(orderCount + "", "共计" + orderCount + "单", color);
        } else {
            spannableString1 = StringUtils.getSpannableString(StringUtils.get2XXDa(0.0),
                    getString(R.string.actual_income) + " " + StringUtils.get2XXDa(0.0) + "元", color);
            spannableString2 = StringUtils.getSpannableString(orderCount + "", "共计" + 0 + "单", color);
        }
        tvTotalOrder1.setText(spannableString1);
        tvTotalOrder2.setText(spannableString2);
    }

    /**
     * Set once the four watchers are attached, so that addListener never adds a watcher twice.
     */
    private boolean isSetListener;

    /*只需要增加开始日期、结束日期、出发地、目的地这四个Text监听就可以*/
    private void ListenEditText() {
        addListener();
        startHisTime = startLong;
        endHisTime = endLong;

        startHisCity = mStartCityName;
        endHisCity = mEndCityName;
    }

    //只加一次监听
    private void addListener() {
        if (!isSetListener) {
            tvStartTime.addTextChangedListener(this);//开始日
            tvEndTime.addTextChangedListener(this);//结束日
            tvSrc.addTextChangedListener(this);//出发地
            tvDst.addTextChangedListener(this);//目的地
            isSetListener = true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reloads only when a date bound or city name differs from the snapshot. Text set to the
        // same values, or a changed id with an unchanged name, triggers nothing.
        if (startHisTime != startLong || endHisTime != endLong
                || !startHisCity.equals(mStartCityName) || !endHisCity.equals(mEndCityName)) {
            mPresenter.refreshData();
        }
    }
}
