/*
 * Adapts the OpenListener callbacks onto the EventReporter singleton; callbacks not routed there
 * have empty bodies and are dropped. Application startup goes attachBaseContext →
 * EventReporter.init, then onCreate → recordFirstOpenTime, while activity create, resume, pause
 * and destroy map to foreground, page start, page end and upload triggers. Level callbacks reuse
 * reportError with a status code of 0 for start, 1 for finish and -1 for fail. The three event
 * overloads funnel into one another: name only → empty label → string map → trackEvents → report.
 */
package com.ads.baidu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.util.StringDecoder;

import app.sdk.analytics.OpenListener;
import app.analytics.EventReporter;
import app.assetconfig.LogUtils;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public class AnalyticsAdapter extends OpenListener {

    @Override
    public boolean init(Context context) {
        // Reports success unconditionally, without checking what initSdk did.
        EventReporter.getInstance().initSdk(context);
        return true;
    }

    @Override
    public void setDebugMode(boolean isDebugging) {

    }

    @Override
    public void setOpenGLContext(GL10 gl) {
    }

    @Override
    public void setPlayerLevel(int level) {
    }

    @Override
    public void startLevel(String level) {
        // Status 0 marks a level start; no parameters are sent, so an empty string is passed.
        EventReporter.getInstance().reportError(0, level, "");
    }

    @Override
    public void finishLevel(String level, String parameters) {
        // Status 1 marks completion and carries the caller's parameters.
        EventReporter.getInstance().reportError(1, level, parameters);
    }

    @Override
    public void failLevel(String level, String parameters) {
        // Status -1 marks failure; same shape as finishLevel.
        EventReporter.getInstance().reportError(-1, level, parameters);
    }

    @Override
    public void profileSignIn(String accountType, String accountId) {
    }

    @Override
    public void profileSignIn(String userId) {
    }

    @Override
    public void profileSignOff() {
    }

    @Override
    public void pay(double cash, double coin, int source) {
    }

    @Override
    public void pay(double price, String productName, int quantity, double unitPrice, int source) {
    }

    @Override
    public void buy(String item, int amount, double price) {
    }

    @Override
    public void use(String item, int amount, double price) {
    }

    @Override
    public void bonus(String item, int amount, double price, int source) {
    }

    @Override
    public void bonus(double coin, int source) {
    }

    @Override
    public void setAccountId(String accountId) {
        // The account id is persisted as a string preference.
        EventReporter.getInstance().saveStringPref(accountId);
    }

    @Override
    public void trackCustomParameter(String gameLevel) {
        // The supplied value is handed to EventReporter as its user id.
        EventReporter.getInstance().setUserId(gameLevel);
    }

    @Override
    public void onCreate(Activity activity) {
        // Each activity creation is reported as the app coming to the foreground.
        EventReporter.getInstance().onAppForeground();
    }

    @Override
    public void onDestroy(Activity activity) {
        // Activity destruction is used as the point to flush queued data.
        EventReporter.getInstance().triggerUpload();
    }

    @Override
    public void applicationOnCreate(Application application) {
        EventReporter.getInstance().recordFirstOpenTime();
    }

    @Override
    public void applicationAttachBaseContext(Application application) {
        // Runs at attachBaseContext, before applicationOnCreate, so EventReporter is set up before
        // recordFirstOpenTime is called.
        EventReporter.getInstance().init(application);
    }

    @Override
    public void onResume(Activity activity) {
        // Resume and pause bracket a page view for the given activity.
        EventReporter.getInstance().onPageStart(activity);
    }

    @Override
    public void onPause(Activity activity) {
        EventReporter.getInstance().onPageEnd(activity);
    }

    /**
     * Static synchronized locks the class, a different lock from the synchronized instance event
     * method.
     */
    public static synchronized void trackEvents(final String eventName, final Map<String, Object> eventPairs) {
        EventReporter.getInstance().report(eventName,eventPairs);
    }

    @Override
    public void trackCommonParameter(Map<String, Object> extraInfo) {
        EventReporter.getInstance().setGlobalParams(extraInfo);
    }

    @Override
    public void realTimeUpload(String eventName, HashMap<String, Object> extra) {
        // Real-time uploads go through reportDirect, while crash uploads below go through
        // reportJson.
        EventReporter.getInstance().reportDirect(eventName,extra);

    }

    @Override
    public void crashUpload(String eventName, HashMap<String, Object> extra) {
        EventReporter.getInstance().reportJson(eventName,extra);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }


    @Override
    public void event(Context context, String eventName, String label) {
        // A non-empty label becomes one entry keyed by the event name, for example ("win", "gold")
        // gives {"win": "gold"}; a null or empty label gives an empty map.
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            if (!TextUtils.isEmpty(label)) {
                params.put(eventName, label);
            }
            event(context, eventName, params);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void event(Context context, String eventName) {
        // Delegates with an empty label, which yields an empty parameter map.
        event(context, eventName, "");
    }

    @Override
    public synchronized void event(final Context context, final String eventName,
                                   final HashMap<String, String> stringMap) {
        try {
            // The string map is copied into an Object-valued map to match trackEvents; a null
            // stringMap makes putAll throw, which is caught and logged here.
            HashMap<String, Object> eventPairs = new HashMap<>();
            eventPairs.putAll(stringMap);
            trackEvents(eventName,eventPairs);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 73),
                    StringDecoder.decodeString(new byte[]{}, 81) + e);
        }
    }

    @Override
    public void eventValue(Context context, String eventName, HashMap<String, String> stringMap,
                           int value) {

    }
}
