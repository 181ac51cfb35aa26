package app.core.common.base.service.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/** A module service that follows the app's and its activities' lifecycle. */
public interface OpenListener {
    void prepare();

    void init(Context context);

    void onApplicationAttachBaseContext(Application application, Context base);

    void onApplicationCreate(Application application);

    void onActivityCreate(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityDestroy(Activity activity);
}
