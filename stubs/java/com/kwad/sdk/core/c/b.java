// Stand-in for b (outside ad SDK, not available here): tracks the resumed activity and tells listeners when an activity is destroyed.
package com.kwad.sdk.core.c;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.kwad.sdk.service.ServiceProvider;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Gj registers lifecycle callbacks once, and only if the context is an Application. The last
 * created or resumed activity is held weakly and cleared when it is destroyed, and each
 * destruction goes to every listener added by a.
 */
public class b {
    private static final List<c<?>> LISTENERS = new CopyOnWriteArrayList<>();
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static boolean registered;

    /** Starts tracking once the SDK's application context is known. */
    public static synchronized void Gj() {
        Context context = ServiceProvider.getContext();
        if (registered || !(context instanceof Application)) return;
        registered = true;
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle s) { current = new WeakReference<>(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { current = new WeakReference<>(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle s) { }
            @Override public void onActivityDestroyed(Activity a) {
                if (current.get() == a) current = new WeakReference<>(null);
                for (c<?> l : LISTENERS) l.onActivityDestroyed(a);
            }
        });
    }

    public static void a(c<?> listener) { if (!LISTENERS.contains(listener)) LISTENERS.add(listener); }

    public static void b(c<?> listener) { LISTENERS.remove(listener); }

    public static Activity getCurrentActivity() { return current.get(); }
}
