/*
 * Declares the host-side operations this package calls: setup and teardown, intent and service
 * launching, status queries, log callback registration, URL opening and access to a
 * DurationSource.
 */
package app.config.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface AppHostBridge {
    void bindIntent(Context context, Intent intent);

    void clearAll();
    void init(Context context);

    void release();

    void flush();

    void setEnabled(Context context, boolean enabled);

    String getVersion();

    String getAppId();

    boolean isDebug();

    void stop();

    boolean isOnline();

    boolean checkActivity(Activity activity);

    void unregisterCallback(LogCallback logCallback);

    void registerCallback(LogCallback logCallback);

    void openUrl(Context context, String url, String duration);

    void startService(Context context, Intent startIntent);

    /**
     * Gives the source that maps an int code to a duration in milliseconds.
     */
    DurationSource getDurationSource();
}
