/*
 * Overlays a full-size view of type g on the content container of the current activity's window,
 * or of a window set earlier through a(Window), and later takes it away. b(...) adds the view,
 * passes yE to com.kwad.sdk.core.c.b.a and calls ol on the listener. fA is reached from om() or
 * from yE when the destroyed activity equals the stored one. It calls fz on the listener, removes
 * the view and passes yE to com.kwad.sdk.core.c.b.b.
 */
package com.kwad.components.core.e.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.context.m;

import java.lang.ref.WeakReference;

public final class h implements d {

    private g Ng;
    private ViewGroup pD;
    private b Nh;

    /**
     * Set by the first fA call, after which later calls return at once, so fz and the view removal
     * run at most once per instance.
     */
    private boolean pE;

    private WeakReference<Activity> Ni;

    /**
     * Static, so a window set here applies to every instance until ou() clears it, and it is held
     * weakly so it does not keep the window reachable.
     */
    private static WeakReference<Window> Nj;

    public static void a(Window activityWindow) {
        Nj = new WeakReference<>(activityWindow);
    }

    public static void ou() {
        if (Nj != null) {
            Nj.clear();
        }
        Nj = null;
    }

    private void fA() {
        if (pE) {
            return;
        }
        pE = true;
        this.Nh.fz();
        // Either field is still null when b(...) stopped before setting it, and removal is then
        // skipped.
        if (pD != null && Ng != null) {
            pD.removeView(Ng);
        }
        com.kwad.sdk.core.c.b.Gj();
        com.kwad.sdk.core.c.b.b(yE);
    }

    public boolean b(AdTemplate adTemplate, b listener) {
        try {
            Nh = listener;
            com.kwad.sdk.core.c.b.Gj();
            final Activity activity = com.kwad.sdk.core.c.b.getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 68),
                        StringDecoder.decodeString(new byte[]{}, 82) + activity);
                return false;
            }

            // A window set through a(Window) takes precedence over the activity's own window
            final Window window = Nj != null ? Nj.get() : activity.getWindow();
            // A cleared window reference gives a null window here, and the resulting exception is
            // caught below, so the method returns false.
            final View windowContent = window.getDecorView().findViewById(
                    android.R.id.content);
            if (!(windowContent instanceof ViewGroup)) {
                return false;
            }

            // Held weakly so the pending callback does not keep the activity reachable, and yE
            // compares against it so only this activity's destruction triggers teardown.
            Ni = new WeakReference<>(activity);
            final Context context = m.wrapContextIfNeed(activity);
            Ng = new g(context, adTemplate, this);
            com.kwad.sdk.core.c.b.Gj();
            com.kwad.sdk.core.c.b.a(yE);
            pD = (ViewGroup) windowContent;
            final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            pD.addView(Ng, layoutParams);
            listener.ol();
            return true;
        } catch (Throwable t) {
            com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 67),
                    StringDecoder.decodeString(new byte[]{}, 67) + t);
            com.kwad.sdk.core.d.c.printStackTrace(t);
        }

        return false;
    }

    @Override
    public void om() {
        fA();
    }

    // Removes the attached view once the host activity is destroyed
    private final com.kwad.sdk.core.c.c<Activity> yE = new com.kwad.sdk.core.c.d() {
        @Override
        public final void b(Object object) {
            onActivityDestroyed((Activity) object);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            com.kwad.sdk.core.c.b.Gj();
            com.kwad.sdk.core.c.b.b(this);
            if (activity.equals(Ni.get())) {
                fA();
            }
        }
    };
}
