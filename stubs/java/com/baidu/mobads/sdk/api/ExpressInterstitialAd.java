// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the interstitial shows a placeholder in a dialog.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import java.util.LinkedHashMap;

/**
 * Loads nothing from the network: load marks the ad ready on the main thread, and show puts a grey
 * placeholder in a dialog, reporting exposure at once and close on dismiss.
 */
public class ExpressInterstitialAd {
    private final Activity activity;
    private ExpressInterstitialListener listener;
    private boolean loaded;

    public ExpressInterstitialAd(Activity activity, String placeId) {
        this.activity = activity;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        BaiduNativeManager.post(() -> {
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> result, Object listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> result, Object listener) {
    }

    public void show() {
        show(activity);
    }

    public void show(Activity host) {
        if (!loaded) {
            listener.onNoAd(0, "no ad loaded");
            return;
        }
        final Dialog dialog = new Dialog(host);
        View view = BaiduNativeManager.placeholder(host);
        view.setOnClickListener(v -> {
            listener.onAdClick();
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
        listener.onADExposed();
    }
}
