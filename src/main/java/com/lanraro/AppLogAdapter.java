/*
 * Connects the AppLog analytics SDK to the SdkAdapter lifecycle. The first init call runs a
 * one-time setup: it reads an app id for the shared AdSdkManager context, builds an InitConfig,
 * and starts both BDConvert and AppLog. Activity pause and resume are passed on to AppLog only
 * while the launched flag is set. Events, payments and the other lifecycle callbacks do nothing.
 */
package com.lanraro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.app.util.StringDecoder;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.ads.baidu.DeviceHelper;

import app.analytics.agent.SdkAdapter;
import app.init.lifecycle.AdSdkManager;
import app.assetconfig.DeviceUtils;
import app.assetconfig.LogUtils;
import app.support.logging.format.ErrorMessageBuilder;

import java.util.HashMap;

public class AppLogAdapter extends SdkAdapter {
    private String TAG = StringDecoder.decodeString(new byte[]{}, 102);
    /**
     * Guards init so that setup runs only once per adapter instance, however many times init is
     * called.
     */
    private boolean inited = false;
    /**
     * Gates forwarding of onPause and onResume to AppLog; while this is false, those callbacks do
     * nothing.
     */
    private boolean launched = false;

    /**
     * A non-empty app id leads to a full SDK start, and an empty one only to an error log. Any
     * exception during setup is printed and swallowed, so init still reports success.
     */
    private void initSDK() {
        try {
            String appId = DeviceUtils.getAppId(AdSdkManager.getInstance().getContext(), StringDecoder.decodeString(new byte[]{}, 74));
            if (appId.length() > 0) {
                boolean z = false;
                // SDK logging is turned on only when the stored int equals 1; any other value
                // leaves it off.
                if (DeviceHelper.getStoredInt() == 1) {
                    z = true;
                }
                String str = this.TAG;
                LogUtils.logDebugWithStack(str, StringDecoder.decodeString(new byte[]{}, 175) + z);
                InitConfig initConfig = new InitConfig(appId, StringDecoder.decodeString(new byte[]{}, 209));
                initConfig.setUriConfig(0);
                initConfig.setLogEnable(z);
                initConfig.setEnablePlay(true);
                // Sends SDK log output through ErrorMessageBuilder, using this adapter's tag.
                initConfig.setLogger(new ILogger() {
                    @Override
                    public void log(String str, Throwable th) {
                        String str2 = AppLogAdapter.this.TAG;
                        StringBuilder sb = new StringBuilder();
                        ErrorMessageBuilder.formatLog(new byte[]{}, 164, sb, str, str2);
                    }
                });
                // BDConvert receives the AppLog singleton before AppLog.init runs with the
                // finished config.
                BDConvert.getInstance().init(AdSdkManager.getInstance().getContext(), AppLog.getInstance());
                AppLog.init(AdSdkManager.getInstance().getContext(), initConfig);
                return;
            }
            // Reached only when the app id is empty.
            Log.e(this.TAG, StringDecoder.decodeString(new byte[]{}, 65));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause(Activity activity) {
        if (this.launched) {
            AppLog.onPause(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (this.launched) {
            AppLog.onResume(activity);
        }
    }

    @Override
    public boolean init(Context context) {
        // The flag is set before initSDK runs, so a failed setup is not retried on later calls;
        // the method returns true either way.
        if (!this.inited) {
            this.inited = true;
            initSDK();
        }
        return true;
    }

    /**
     * Events and payments are accepted, but this adapter does not report them anywhere.
     */
    @Override
    public void event(Context context, String str, String str2) {
    }

    @Override
    public void event(Context context, String str) {
    }

    @Override
    public void pay(double d, double d2, int i) {
    }

    /**
     * The create, activity-result and destroy callbacks have no effect in this adapter.
     */
    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int i, int i2, Intent intent) {
    }

    @Override
    public void event(Context context, String str, HashMap<String, String> hashMap) {
    }

    @Override
    public void pay(double d, String str, int i, double d2, int i2) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }
}
