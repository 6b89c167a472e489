/*
 * Turns a server result code and message into a UI reaction through the given IControl. For 401 it
 * shows the message and returns to login after a short delay. For 300 it treats the message as an
 * ongoing trip and opens that trip's detail screen. For 501 it also broadcasts the message on
 * EventBus, and every other code only shows the message. The control supplies the current
 * activity, navigation and finishing, so check must run while that activity is live.
 */
package com.melneren.driver.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.melneren.driver.app.BaseApp;
import com.melneren.driver.app.Constants;
import com.melneren.driver.app.exception.HttpTimeException;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.model.entity.InterCityOrder;
import com.melneren.driver.mvp.model.entity.TaxiTask;
import com.melneren.driver.mvp.ui.activity.intercity.InterCityOrderDetailActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiSubTaskDetailActivity;
import com.melneren.driver.mvp.ui.activity.taxi.TaxiTimelyTaskDetailActivity;

import org.simple.eventbus.EventBus;

public class CheckCode {
    public static void check(IControl control,int code,String msg){
        switch (code){
            case HttpTimeException.CODE_401:
                if(!TextUtils.isEmpty(msg))
                    control.showMessage(msg);
                // The 500 ms delay leaves the message visible briefly before Loginout.toLogin
                // clears the token and replaces the screen. new Handler() binds to the calling
                // thread's Looper, so the call needs a thread that has one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Loginout.toLogin(control.getCurrentActivity());
                    }
                },500);
                break;
            case HttpTimeException.CODE_300:
                 // For 300, msg is the trip JSON. It is parsed both ways because its shape is
                 // unknown until orderType is read; a null or empty msg gives a null object here,
                 // and then no screen is opened.
                 InterCityOrder interCityOrder =new Gson().fromJson(msg, InterCityOrder.class);
                TaxiTask taxiTask=new Gson().fromJson(msg,TaxiTask.class);
                if(interCityOrder==null||taxiTask==null){
                    break;
                }
                // The order type is taken from the intercity order's nested order when that order
                // and its type are present; otherwise it comes from the taxi task's own field.
                String orderType="";
                if(interCityOrder.getOrder()!=null&&interCityOrder.getOrder().getOrderType()!=null){
                    orderType=interCityOrder.getOrder().getOrderType();
                }else{
                    orderType=taxiTask.getOrderType();
                }
                Intent mIntent;
                Bundle mBundle=new Bundle();
                // Only TAXI_RESERV opens a taxi screen, which one depending on taxiTask.isBook().
                // Any other value, including an empty or null type, opens the intercity detail
                // screen.
                if("TAXI_RESERV".equals(orderType)){
                    if(taxiTask.isBook()){
                        mIntent =new Intent(control.getCurrentActivity(), TaxiTimelyTaskDetailActivity.class);
                    }else{
                        mIntent =new Intent(control.getCurrentActivity(), TaxiSubTaskDetailActivity.class);
                    }

                }else{
                    mIntent=new Intent(control.getCurrentActivity(), InterCityOrderDetailActivity.class);
                }

                // The raw JSON, not the parsed objects, is passed on under Constants.TRIPING for
                // the target screen to read.
                mBundle.putString(Constants.TRIPING,msg);
                mIntent.putExtras(mBundle).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                control.gotoActivity(mIntent,true,true);
                // The current screen is finished unless the control is an
                // InterCityOrderDetailActivity or a BaseApp.
                if(!(control instanceof InterCityOrderDetailActivity)&&!(control instanceof BaseApp)){
                    control.killMyself();
                }
                break;
            // msg is posted as a String event on the default EventBus before it is shown, so
            // String subscribers receive it as well.
            case 501:
                EventBus.getDefault().post(msg);
                control.showMessage(msg);
                break;
            // These codes get the same handling as default; they only show the message.
            case 500:
            case 408:
            case 400:
                control.showMessage(msg);
                break;
            default:
                control.showMessage(msg);
                break;

        }
    }
}
