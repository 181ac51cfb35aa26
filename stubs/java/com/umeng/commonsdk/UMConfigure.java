// Stand-in for Umeng's UMConfigure (outside Umeng common SDK, not available here): records the pre-init and the start, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
        MobclickAgent.RECORDED.add("preInit " + appKey + " " + channel);
    }

    public static void init(Context context) {
        MobclickAgent.RECORDED.add("init");
    }
}
