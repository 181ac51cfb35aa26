package app.core.common.base.service.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * A module service that follows the app's and its activities' lifecycle. The platform core's dispatcher
 * (app.sdk.core.init.lifecycle.ListItem) names the phases in its own way; those names hand on to these.
 */
public interface OpenListener {
    void prepare();

    void init(Context context);

    void onApplicationAttachBaseContext(Application application, Context base);

    void onApplicationCreate(Application application);

    void onActivityCreate(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityDestroy(Activity activity);

    default void attachBaseContext(Application application, Context base) {
        onApplicationAttachBaseContext(application, base);
    }

    default void onActivityCreated(Activity activity) {
        onActivityCreate(activity);
    }

    default void onActivityResumed(Activity activity) {
        onActivityResume(activity);
    }

    default void onActivityPaused(Activity activity) {
        onActivityPause(activity);
    }

    default void onActivityDestroyed(Activity activity) {
        onActivityDestroy(activity);
    }

    default void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    default void onNewIntent(Intent intent) {
    }
}
