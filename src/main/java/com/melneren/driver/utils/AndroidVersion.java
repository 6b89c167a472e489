/*
 * Chooses a background resource for a view based on whether the device runs API level 21
 * (Lollipop) or higher. Newer devices get the ripple-style drawables, and older ones get a
 * fallback drawable or color. Every setter reads the shared static VERSION, which is captured once
 * from Build.VERSION.SDK_INT when the class loads.
 */
package com.melneren.driver.utils;

import android.os.Build;
import android.view.View;

import com.melneren.driver.R;

public class AndroidVersion {
    /**
     * Public and not final, so any code that assigns it changes which branch every setter below
     * takes. Until then it holds the SDK level read at class load.
     */
    public static int VERSION = Build.VERSION.SDK_INT;

    public static void setItemBackground(View view) {
        // Lollipop is API 21, so a device at 21 or above gets the ripple drawable. A device at API
        // 19 takes the else branch.
        if (VERSION >= Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundResource(R.drawable.ripple_item_selector);
        } else {
            view.setBackgroundResource(R.drawable.item_selector);
        }
    }

    public static void setTextBackground(View view) {
        if (VERSION >= Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundResource(R.drawable.text_select);
        } else {
            // Older devices get a color resource here, not a drawable like the other fallbacks.
            view.setBackgroundResource(R.color.default_sec_yellow);
        }
    }

    public static void setGrayButtonBackground(View view) {
        if (VERSION >= Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundResource(R.drawable.rip_gray_btn_layerlist);
        } else {
            view.setBackgroundResource(R.drawable.btn_select_style_grey);
        }
    }

    public static void setBlueButtonBackground(View view) {
        if (VERSION >= Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundResource(R.drawable.rip_blue_btn_layerlist);
        } else {
            view.setBackgroundResource(R.drawable.btn_blue_selector);
        }
    }

    public static void setBlueRectButtonBackground(View view) {
        if (VERSION >= Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundResource(R.drawable.rip_blue_btn_rect_layerlist);
        } else {
            view.setBackgroundResource(R.drawable.btn_blue_rect_selector);
        }
    }

    public static void setButtonBackground(View view) {
        if (VERSION >= Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundResource(R.drawable.rip_btn_enable_unenable);
        } else {
            view.setBackgroundResource(R.drawable.btn_enable_unenable);
        }
    }
}
