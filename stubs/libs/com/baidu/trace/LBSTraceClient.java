/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server. Starting / stopping the trace and the gathering reports success;
 * a real-time position query answers with the device's last known position (LocationManager);
 * a latest-point query answers success. Every answer arrives on the main looper. */
package com.baidu.trace;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.TraceLocation;

public class LBSTraceClient {

    private static final String SUCCESS = "成功";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int gatherInterval = 5;
    private int packInterval = 30;

    public LBSTraceClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void startTrace(Trace trace, final OnTraceListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStartTraceCallback(0, SUCCESS);
                }
            }
        });
    }

    public void stopTrace(Trace trace, final OnTraceListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStopTraceCallback(0, SUCCESS);
                }
            }
        });
    }

    public void startGather(final OnTraceListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStartGatherCallback(0, SUCCESS);
                }
            }
        });
    }

    public void stopGather(final OnTraceListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStopGatherCallback(0, SUCCESS);
                }
            }
        });
    }

    /** Seconds between gathered points and between uploads; kept only. */
    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    public void queryLatestPoint(final LatestPointRequest request, final OnTrackListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLatestPointCallback(new LatestPointResponse(request.getTag(), 0, SUCCESS, request.getEntityName()));
                }
            }
        });
    }

    public void queryRealTimeLoc(LocRequest request, final OnEntityListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                Location fix = lastKnownLocation();
                listener.onReceiveLocation(fix == null
                        ? new TraceLocation(1, "no position", 0, 0)
                        : new TraceLocation(0, SUCCESS, fix.getLatitude(), fix.getLongitude()));
            }
        });
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location fix = manager == null ? null : manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission for, or no such, provider: it gives no fix.
            }
        }
        return newest;
    }
}
