/*
 * Home screen widget provider. onUpdate creates one shared RemoteViews, sets its image from
 * getImageResId, attaches a click PendingIntent that opens an activity with launch extras, and
 * pushes the views to the first widget id. onReceive logs each broadcast's extras, drops any
 * broadcast that comes within one second of the last accepted one, and reports a widget add;
 * onDeleted reports a removal. The fields are static, so every instance and subclass shares them.
 * Subclasses can override getImageResId and getActivityClass to supply the image and the activity.
 */
package app.widget3;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.widget.RemoteViews;

import com.dlsj.ydqxz.R;

import app.assetconfig.sdk.support.util.AdLogger;
import app.assetconfig.KeyValueStore;
import app.common.text.builder.StringBuilderFactory;
import app.widget2.SharedCaches;
import app.widget2.WidgetConfig;
import app.widget.core.WidgetKeys;
import app.widget.core.report.WidgetReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class RedPackWidgetProvider extends AppWidgetProvider {
    /**
     * Static, so it is created once per process by ensureRemoteViews and reused by every later
     * update.
     */
    public static RemoteViews remoteViews;
    public static String TAG = "RedPackWidget";
    public static HashMap<String, String> stringCache = new HashMap<>();
    public static HashMap<String, Integer> intCache = new HashMap<>();
    public static HashMap<String, String> stringMap = new HashMap<>();
    /**
     * In milliseconds; it starts at 0, so the first broadcast always passes the one-second check.
     */
    private static long lastReceiveTime = 0;

    private static String findLauncherActivity(Context con, String pkgName) {
        PackageManager mPackageManager = con.getPackageManager();
        Intent mIntent = new Intent("android.intent.action.MAIN");
        mIntent.addCategory("android.intent.category.INFO");
        mIntent.setPackage(pkgName);
        List<ResolveInfo> mResolveInfoList = mPackageManager.queryIntentActivities(mIntent, 0);
        if (mResolveInfoList == null || mResolveInfoList.size() <= 0) {
            mIntent.removeCategory("android.intent.category.INFO");
            mIntent.addCategory("android.intent.category.LAUNCHER");
            mIntent.setPackage(pkgName);
            mResolveInfoList = mPackageManager.queryIntentActivities(mIntent, 0);
        }
        if (mResolveInfoList != null && mResolveInfoList.size() > 0) {
            ResolveInfo mResolveInfo = mResolveInfoList.get(0);
            return mResolveInfo.activityInfo.name;
        }
        return null;
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // The super call sends the standard widget actions to onUpdate, onDeleted and the others
        // first, so the checks below never stop those callbacks.
        super.onReceive(context, intent);
        WidgetConfig widgetConfig = SharedCaches.widgetConfig;
        AdLogger.logDebugWithStack("WidgetManager", StringBuilderFactory.newBuilder("ddd").append(intent.getAction()).toString());
        // Delete and disable broadcasts end here, after super has already run onDeleted, so they
        // are never counted as a widget add.
        if ("android.appwidget.action.APPWIDGET_DELETED".equals(intent.getAction()) || "android.appwidget.action.APPWIDGET_DISABLED".equals(intent.getAction())) {
            return;
        }
        String actionType = intent.getStringExtra("actionType");
        String launchType = intent.getStringExtra("launchType");
        String showType = intent.getStringExtra("showType");
        AdLogger.logDebugWithStack("WidgetManager", "actionType : " + actionType);
        AdLogger.logDebugWithStack("WidgetManager", "lauchType : " + launchType);
        AdLogger.logDebugWithStack("WidgetManager", "showType : " + showType);
        // Ignore broadcasts that arrive within one second of the previous one
        long currentTime = System.currentTimeMillis();
        // The gap is measured from the last accepted broadcast: with one accepted at 10,000 ms,
        // one at 10,600 is dropped (600 < 1000) and lastReceiveTime stays 10,000, so one at 11,100
        // is accepted.
        if (currentTime - lastReceiveTime < 1000) {
            return;
        }
        lastReceiveTime = currentTime;
        AdLogger.logDebugWithStack(TAG, "onReceive");
        WidgetConfig widgetConfig2 = SharedCaches.widgetConfig;
        // A null config skips only the notification; the two reports below still run.
        if (widgetConfig2 != null) {
            SharedCaches.notifyWidgetChange(context, "widgetAdd", widgetConfig2.lastReceiveTime);
        }
        WidgetReporter.reportStage(context, "3", 7);
        WidgetReporter.reportEvent(context, "widgetAdd");
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        WidgetConfig widgetConfig = SharedCaches.widgetConfig;
        // As in onReceive, a null config skips the notification but the removal is still logged
        // and reported.
        if (widgetConfig != null) {
            SharedCaches.notifyWidgetChange(context, "widgetRemoved", widgetConfig.widgetRemovedBehavior);
        }
        KeyValueStore.getString("widget_style", "");
        AdLogger.logDebugWithStack(TAG, "onDeleted");
        WidgetReporter.reportStage(context, "3", 8);
        WidgetReporter.reportEvent(context, "widgetRemoved");
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        AdLogger.logDebugWithStack(TAG, "onUpdate");
        // super.onUpdate and the log run before this null check.
        if (appWidgetManager == null || appWidgetIds == null) {
            return;
        }
        // Must run before updateWidgets, which uses remoteViews to set the image, attach the click
        // intent and push the update.
        ensureRemoteViews(context);
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }

    private void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        new Random().nextInt(9);
        String saveStyle = KeyValueStore.getString("widget_style", "");
        if (remoteViews != null) {
            // getImageResId can be called up to three times here, so an override should return the
            // same id each time; a value of 0 leaves the layout's own image in view pwb.
            if (getImageResId() != 0) {
                WidgetConfig widgetConfig = SharedCaches.widgetConfig;
                AdLogger.logDebugWithStack("WidgetManager", StringBuilderFactory.newBuilder("WidgetHelper setImageViewResource : ").append(getImageResId()).toString());
                remoteViews.setImageViewResource(R.id.pwb, getImageResId());
            } else {
                WidgetConfig widgetConfig2 = SharedCaches.widgetConfig;
                AdLogger.logDebugWithStack("WidgetManager", "WidgetHelper getImageResId is 0 : ");
            }
        }
        // appWidgetIds[0] is read here, outside the try, so this step needs a non-empty id array;
        // the style read from widget_style is passed along with that id.
        StringBuilderFactory.saveWidgetState(StringBuilderFactory.buildKey(saveStyle, ",").append(appWidgetIds[0]).append("_"), WidgetKeys.styleKey, "widget_style");
        WidgetConfig widgetConfig3 = SharedCaches.widgetConfig;
        StringBuilderFactory.logDrawable(StringBuilderFactory.newBuilder("WidgetHelper.drawable : "), WidgetKeys.styleKey, "WidgetManager");
        // Everything from the activity lookup to the widget update is inside this try; any
        // exception is caught and dropped, so a failure means updateAppWidget is not reached.
        try {
            Class mClass = getActivityClass();
            if (mClass == null) {
                AdLogger.logDebugWithStack(TAG, "LacunActivity is null");
                // With no activity from getActivityClass, the click opens
                // SharedCaches.defaultActivityClass instead.
                mClass = SharedCaches.defaultActivityClass;
            }
            Intent launchIntent = new Intent(context, mClass);
            launchIntent.putExtra("actionType", "");
            launchIntent.putExtra("launchType", "widget_launch");
            launchIntent.putExtra("showType", "homepage");
            launchIntent.setPackage(context.getPackageName());
            launchIntent.addFlags(268435456);
            // The request code is R.id.pwb on every update and the intent never changes, so each
            // update targets the same PendingIntent.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT > 30 ? PendingIntent.getActivity(context, R.id.pwb, launchIntent, 67108864) : PendingIntent.getActivity(context, R.id.pwb, launchIntent, 134217728);
            remoteViews.setOnClickPendingIntent(R.id.pwb, pendingIntent);
            // Only the first id gets the views; any other ids in the array are not updated by this
            // call.
            if (appWidgetIds.length > 0) {
                int appWidgetId = appWidgetIds[0];
                AdLogger.logDebugWithStack("WidgetManager", "widgetId: " + appWidgetId);
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        } catch (Exception e) {
        }
    }

    // Has no usable value here; a concrete widget provider supplies the image
    public int getImageResId() {
        throw null;
    }

    /**
     * Returning null sends updateWidgets to the default activity class; a subclass can override
     * this to choose the activity.
     */
    public Class getActivityClass() {
        return null;
    }

    public void ensureRemoteViews(Context context) {
        // Created only once, so the image and click intent set by earlier updates stay on the
        // shared instance.
        if (remoteViews == null) {
            AdLogger.logDebugWithStack(TAG, "createRemoteViews");
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.gtr);
        }
    }
}
