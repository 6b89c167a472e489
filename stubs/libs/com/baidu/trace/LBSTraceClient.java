/* Stand-in for the Baidu trace SDK (com.baidu.trace), written for this app: a plain stand-in, no trace
 * server. Starting / stopping the trace and the gathering reports success;
 * every answer arrives on the main looper. The position queries answer nothing: the app makes no
 * OnEntityListener or OnTrackListener (their only caller, BaseApp.getCurrentLocation, is never called). */
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.OnTraceListener;

public class LBSTraceClient {

    private static final String SUCCESS = "成功";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public LBSTraceClient(Context context) {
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

    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
    }

    public void queryRealTimeLoc(LocRequest request, OnEntityListener listener) {
    }
}
