// Stand-in for ByteDance AppLog (outside ByteDance AppLog SDK, not available here): records the start and the page events, sends nothing.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppLog {
    private static final AppLog INSTANCE = new AppLog();
    /** What the app reported, one line each. */
    public static final List<String> RECORDED = Collections.synchronizedList(new ArrayList<String>());

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, InitConfig initConfig) {
        RECORDED.add("init " + initConfig.getAppId() + " " + initConfig.getChannel());
    }

    public static void onResume(Activity activity) {
        RECORDED.add("onResume " + activity.getClass().getName());
    }

    public static void onPause(Activity activity) {
        RECORDED.add("onPause " + activity.getClass().getName());
    }
}
