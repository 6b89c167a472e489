/*
 * Opens WebActivity to show either the service agreement or the privacy policy. Each method passes
 * a title from a string resource and a fixed page address as extras, then launches the activity
 * through the given IControl.
 */
package com.melneren.driver.app;

import android.content.Intent;

import com.melneren.driver.R;
import com.melneren.driver.delegate.IControl;
import com.melneren.driver.mvp.ui.activity.WebActivity;

/**
 * Description：<隐私政策工具类><br>
 */
public final class PrivacyPolicyUtil {

    /**
     * The private constructor blocks instantiation, because the class offers only static helpers.
     */
    private PrivacyPolicyUtil() {
    }

    public static void goServiceAgreement(IControl control) {
        Intent intent = new Intent(control.getCurrentActivity(), WebActivity.class);
        // The extra keys are literal strings here rather than shared constants, so the two methods
        // must spell them the same way.
        intent.putExtra("extra_title", control.getMyString(R.string.service_agreement));
        intent.putExtra("extra_url", "http://www.ride-company.example:81/zhuanche/softwareUsageServiceAgreement.html");
        control.launchActivity(intent);
    }

    public static void goPrivacyPolicyTxt(IControl control) {
        Intent in = new Intent(control.getCurrentActivity(), WebActivity.class);
        in.putExtra("extra_title", control.getMyString(R.string.privacy_policy));
        in.putExtra("extra_url", "http://www.ride-company.example:81/zhuanche/personalInfoAndPrivacyPolicy.html");
        control.launchActivity(in);
    }
}
