package com.melneren.driver.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app, where the user can grant denied permissions.
 */
public class GoPermission {

    public static void gotoPermission(Context context) {
        try {
            // The "package" scheme with this app's name selects this app's own details page;
            // without that data the page has no app to show.
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        } catch (ActivityNotFoundException e) {
            // Some systems have no details page; the general settings screen is the fallback.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
