/*
 * Routes each application and activity lifecycle callback of the OpenListener interface to the
 * ListItem singleton, one forwarding call per callback. The class holds no state of its own, so
 * the order of callbacks matters only as far as ListItem relies on it.
 */
package lifecycle.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import app.core.ad.manager.ListItem;
import app.core.common.base.service.lifecycle.OpenListener;

@ServiceImpl
public class AppLifecycleImpl implements OpenListener {
    @Override
    public void onActivityResume(Activity activity) {
        ListItem.getInstance().activityOnResume(activity);
    }

    @Override
    public void onApplicationCreate(Application application) {
        ListItem.getInstance().applicationOnCreate(application);
    }

    @Override
    public void onApplicationAttachBaseContext(Application application, Context base) {
        ListItem.getInstance().applicationAttachBaseContext(application, base);
    }

    @Override
    public void prepare() {
        // Calling getInstance by itself forces the ListItem singleton to exist before any
        // lifecycle callback reaches it.
        ListItem.getInstance();
    }

    @Override
    public void onActivityCreate(Activity activity) {
        ListItem.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        // Forwards to activityOnDestory, spelled exactly as ListItem declares it.
        ListItem.getInstance().activityOnDestory(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        ListItem.getInstance().activityOnPause(activity);
    }

    @Override
    public void init(Context context) {
        // The context argument is not passed on, since ListItem.init takes no arguments.
        ListItem.getInstance().init();
    }
}
