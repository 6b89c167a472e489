/*
 * Screen that collects a start site, an end site, a departure time and a mode (shared or
 * chartered), then submits a new route through the presenter. initData restores the last saved
 * city pair, wires each control, and leaves the submit button disabled until setTimeText enables
 * it. City choices come back through setStartCity and setEndCity, and picked times through
 * setSelectedTime. In shared mode the slot request gets its parameters through getSlotParams.
 * addRoute validates these fields, fills params and hands them to the presenter, and saveHisCity
 * stores the current cities so the next visit can start from them.
 */
package com.melneren.driver.mvp.ui.activity.intercity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.melneren.driver.R;
import com.melneren.driver.app.Constants;
import com.melneren.driver.di.component.intercity.DaggerAddRouteComponent;
import com.melneren.driver.di.module.intercity.AddRouteModule;
import com.melneren.driver.mvp.contract.intercity.AddRouteContract;
import com.melneren.driver.mvp.model.entity.CityEntity;
import com.melneren.driver.mvp.presenter.intercity.AddRoutePresenter;
import com.melneren.driver.mvp.ui.activity.BaseAppActivity;
import com.melneren.driver.mvp.ui.activity.SelectCityActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddRouteActivity extends BaseAppActivity<AddRoutePresenter> implements AddRouteContract.View
{
    @Override
    public int initLayout()
    {
        return R.layout.activity_add_route;
    }

    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.btn_add_route)
    Button btnAddRoute;
    @BindView(R.id.rg_add_route)
    RadioGroup rgAddRoute;

    /**
     * Starts as shared, is changed only by the radio group, and is sent to the server as "mode"
     * and to the city picker as the car type.
     */
    String carType = Constants.SHARE_CAR;
    String carId;

    /**
     * Zero means no time has been picked yet: the radio listener resets both to 0, and addRoute
     * rejects any departure of 0 or less.
     */
    public long departure;
    public long departureBegin;

    /**
     * addRoute rejects any departure below this value.
     */
    long serverTime;

    /**
     * The site ids are what get submitted as srcSite and dstSite; the names are used only for
     * display and for the saved history.
     */
    private String mStartAddId = null;
    private String mEndAddId = null;
    private String mStartCityName = null;
    private String mEndCityName = null;
    /**
     * The map lives as long as the activity and each addRoute call only overwrites keys, so a key
     * put by an earlier call stays until it is overwritten.
     */
    HashMap<String, String> params = new HashMap<>();
    /**
     * Filled with mode and both site ids just before getSlotsTime in shared mode, and returned
     * as-is by getSlotParams.
     */
    HashMap<String, String> slotsParams = new HashMap<>();
    private static final String SAVE_CITYS = "save_selected_cities";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        DaggerAddRouteComponent
                .builder()
                .appComponent(appComponent)
                .addRouteModule(new AddRouteModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
    }

    /**
     * Bundle key that tells SelectCityActivity whether the start or the end city is being chosen.
     */
    public static String IS_START_CITY = "is_start_city";
    private boolean isStartCity = true;

    @Override
    public void initData(Bundle savedInstanceState)
    {
        setTitleBar(R.string.add_route, true);
        // The button stays disabled until setTimeText reports a chosen time.
        setButtonEnabled(false, btnAddRoute);
        checkDefaultHistoryData();
        tvStartAddress.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                isStartCity = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean(IS_START_CITY, isStartCity);
                bundle.putString(Constants.CAR_TYPE, carType);
                gotoActivity(SelectCityActivity.class, bundle, false, true);
            }
        });
        tvEndAddress.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The start must be chosen first, because its site id is passed to the picker as
                // START_CITY_ID.
                if (TextUtils.isEmpty(tvStartAddress.getText()))
                {
                    showMessage("请选择出发地");
                } else
                {
                    isStartCity = false;
                    Bundle bundle = new Bundle();
                    bundle.putString(SelectCityActivity.START_CITY_ID, mStartAddId);
                    bundle.putBoolean(IS_START_CITY, isStartCity);
                    bundle.putString(Constants.CAR_TYPE, carType);
                    gotoActivity(SelectCityActivity.class, bundle, false, true);
                }

            }
        });
        tvTimeStart.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (TextUtils.isEmpty(tvStartAddress.getText()))
                {
                    showMessage("请选择出发地");
                } else if (TextUtils.isEmpty(tvEndAddress.getText()))
                {
                    showMessage("请选择目的地");
                } else
                {
                    // Shared mode asks for time slots between the two chosen sites; chartered mode
                    // only needs the server time.
                    if (carType.equals(Constants.SHARE_CAR))
                    {
                        slotsParams.put("mode", "SHARE");
                        slotsParams.put("srcSiteId", mStartAddId);
                        slotsParams.put("destSiteId", mEndAddId);
                        mPresenter.getSlotsTime();
                    } else
                    {
                        mPresenter.getServerTime();
                    }
                }
            }
        });
        btnAddRoute.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                addRoute();
            }
        });
        rgAddRoute.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if (checkedId == R.id.rb_share_car)
                {
                    carType = Constants.SHARE_CAR;
                } else if (checkedId == R.id.rb_chartered_car)
                {
                    carType = Constants.CHARTER_CAR;
                }
                // The texts, site ids and departure times are all cleared, so addRoute needs a
                // new choice under the new mode.
                tvStartAddress.setText("");
                tvEndAddress.setText("");
                tvTimeStart.setText("");
                mStartAddId = null;
                mEndAddId = null;
                departure = 0;
                departureBegin = 0;
                setButtonEnabled(false, btnAddRoute);
            }
        });
    }

    @Override
    public void killMyself()
    {
        finish();
    }

    /**
     * Keeps the enabled state and the background in step: blue selector when enabled, grey shape
     * when disabled.
     */
    @Override
    public void setButtonEnabled(boolean enabled, Button button)
    {
        if (enabled)
        {
            button.setEnabled(true);
            button.setBackgroundResource(R.drawable.btn_blue_selector);
        } else
        {
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.btn_grey_shape);
        }
    }

    @Override
    public void saveHisCity()
    {
        // With Android's org.json, put with a null value removes that key, so a null site id or
        // name is saved without its key.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("srcSite", mStartAddId);
            jsonObject.put("srcCity", mStartCityName);
            jsonObject.put("dstSite", mEndAddId);
            jsonObject.put("dstCity", mEndCityName);
            SPUtils.getInstance().put(SAVE_CITYS, jsonObject.toString());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

    }

    /***
     * 接收选择的出发时间
     * @param begin 合乘的最早时间
     * @param departure 出发时间
     */
    @Override
    public void setSelectedTime(long begin, long departure)
    {
        this.departureBegin = begin;
        this.departure = departure;
    }

    private void checkDefaultHistoryData()
    {
        // An empty default means nothing was saved yet, and the restore is skipped.
        String cityJsonStr = SPUtils.getInstance().getString(SAVE_CITYS, "");
        if (!TextUtils.isEmpty(cityJsonStr))
        {
            try
            {
                JSONObject object = new JSONObject(cityJsonStr);
                // getString throws when a key is missing. Fields already read keep their values,
                // so a missing dstSite leaves mStartAddId set but both texts unchanged.
                mStartAddId = object.getString("srcSite");
                mEndAddId = object.getString("dstSite");
                mStartCityName = object.getString("srcCity");
                mEndCityName = object.getString("dstCity");
                tvStartAddress.setText(mStartCityName);
                tvEndAddress.setText(mEndCityName);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks run in order: start id, end id, then the departure time. Example: in shared mode with
     * both ids set and departure 0, params gets departureBegin "0" and departure "0", then the
     * check below shows the time message and returns without calling the presenter.
     */
    public void addRoute()
    {
        if (TextUtils.isEmpty(mStartAddId))
        {
            showMessage("请选择出发地");
            return;
        } else if (TextUtils.isEmpty(mEndAddId))
        {
            showMessage("请选择目的地");
            return;
        } else if (carType.equals(Constants.SHARE_CAR))
        {
            params.put("departureBegin", String.valueOf(departureBegin));
            params.put("departure", String.valueOf(departure));
        } else
        {
            // In chartered mode departureBegin is not written, so any value put there by an
            // earlier shared-mode attempt stays in params.
            params.put("departure", String.valueOf(departure));
            if (departure <= 0)
            {
                showMessage("请选择出发时间");
                return;
            } else if (departure < serverTime)
            {
                showMessage("不能比当前时间晚");
                return;
            }
        }

        if (departure <= 0)
        {
            showMessage("请选择出发时间");
            return;
        } else if (departure < serverTime)
        {
            showMessage("不能比当前时间晚");
            return;
        }

        // The site ids and mode are added only after every check has passed.
        params.put("srcSite", mStartAddId);
        params.put("dstSite", mEndAddId);
        params.put("mode", carType);

        mPresenter.addRoute(params);
    }

    @Override
    public void setStartCity(CityEntity cityEntity)
    {
        // A null entity is ignored, and the previous choice is kept.
        if (cityEntity != null)
        {
            tvStartAddress.setText(cityEntity.getName());
            mStartAddId = cityEntity.getSiteId();
            mStartCityName = cityEntity.getName();
        }
    }

    @Override
    public void setEndCity(CityEntity cityEntity)
    {
        if (cityEntity != null)
        {
            tvEndAddress.setText(cityEntity.getName());
            mEndAddId = cityEntity.getSiteId();
            mEndCityName = cityEntity.getName();
        }
    }

    @Override
    public HashMap<String, String> getSlotParams()
    {
        return slotsParams;
    }

    @Override
    public void setTimeText(String timeText)
    {
        // This is the only place that enables the submit button. The radio listener disables it
        // again when the mode changes.
        tvTimeStart.setText(timeText);
        setButtonEnabled(true, btnAddRoute);

    }

}
