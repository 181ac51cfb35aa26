/*
 * Declares the hooks a module service gets: SDK and context setup, the Application's attach and
 * create steps, and an Activity's create, resume, pause and destroy.
 */
package app.sdk.core.platform.module.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/** A module service that follows the app's and its activities' lifecycle. */
public interface LifecycleCallbacks {
    void initSdk();

    void init(Context context);

    void onApplicationAttachBaseContext(Application app, Context context);

    void onApplicationCreate(Application app);

    void onActivityCreate(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityDestroy(Activity activity);
}
