package com.melneren.driver.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melneren.driver.app.BaseApp;
import com.melneren.driver.mvp.ui.activity.DriverLoginActivity;

public class Loginout {
    /**
     * Clears the token in every store (MMKV, SPUtils, memory) before the login screen opens, so
     * later requests carry no token.
     */
    public static void toLogin(Context context) {
        BaseApp.clearToken();
        Intent mIntent = new Intent(context, DriverLoginActivity.class);
        // NEW_TASK lets this start from a non-Activity context such as the application.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
        // Any context that is not BaseApp is cast to Activity and finished, so other context types
        // throw ClassCastException.
        if (!(context instanceof BaseApp)) {
            ((Activity) context).finish();
        }
    }
}
