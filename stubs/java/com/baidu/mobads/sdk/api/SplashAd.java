// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the splash shows a placeholder; a tap is a click and dismisses it.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.LinkedHashMap;

public class SplashAd {
    private final Context context;
    private final SplashInteractionListener listener;
    private boolean loaded;

    /**
     * The place id and parameters are ignored here, so any load succeeds, unlike the SDK, which
     * requests an ad for that place.
     */
    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        BaiduNativeManager.post(() -> {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void loadAndShow(final ViewGroup container) {
        BaiduNativeManager.post(() -> {
            loaded = true;
            listener.onADLoaded();
            show(container);
        });
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> result, Object listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> result, Object listener) {
    }

    public void show(ViewGroup container) {
        if (!loaded) {
            listener.onAdFailed("no ad loaded");
            return;
        }
        View view = BaiduNativeManager.placeholder(context);
        view.setOnClickListener(v -> {
            listener.onAdClick();
            listener.onAdDismissed();
        });
        container.addView(view);
        listener.onAdPresent();
        listener.onAdExposed();
    }

    public void destroy() {
        loaded = false;
    }
}
