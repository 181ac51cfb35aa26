// Stand-in for the CSJ SDK's internal logger (outside CSJ ad SDK, not available here): writes to android.util.Log.
package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

public class ub {
    public static void lq(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void yw(String tag, String msg, Throwable t) {
        Log.e(String.valueOf(tag), String.valueOf(msg), t);
    }
}
