// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): initialising always succeeds.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * start fails on the main thread if initWithoutStart never ran or was given a null id.
 */
public class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(final OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null) {
                listener.onStartFailed(new IllegalStateException("initWithoutStart first"));
            } else {
                listener.onStartSuccess();
            }
        });
    }
}
