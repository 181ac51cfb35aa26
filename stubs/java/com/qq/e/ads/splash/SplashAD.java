// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final Context context;
    private final SplashADListener listener;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this(context, posId, listener, 0);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int timeout) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        post(() -> {
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void fetchAndShowIn(final ViewGroup container) {
        post(() -> {
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            showAd(container);
        });
    }

    /** Shows the placeholder; a tap is a click and closes it, as the skip does. */
    public void showAd(ViewGroup container) {
        if (!loaded) {
            listener.onNoAD(new AdError(4014, "no ad loaded"));
            return;
        }
        View view = placeholder(context);
        view.setOnClickListener(v -> {
            listener.onADClicked();
            listener.onADDismissed();
        });
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
    }
}
