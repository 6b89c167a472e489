package com.melneren.driver.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.simple.eventbus.EventBus;

/**
 * Posts whether the network is connected under EventBusTags.NETWORK_CHANGE_EVENT on every
 * connectivity change; the home and trip screens restart trace and location reporting on it.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getActiveNetworkInfo() is null when no network is active, and that case is posted as
        // false.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that is still connecting is not isConnected(), so it is also posted as false.
        EventBus.getDefault().post(info != null && info.isConnected(), EventBusTags.NETWORK_CHANGE_EVENT);
    }
}
