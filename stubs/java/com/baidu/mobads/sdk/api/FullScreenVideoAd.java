// Stand-in for the Baidu mobads SDK (outside SDK, not available here): a shown video plays through at once.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.LinkedHashMap;

/**
 * Plays no video: load succeeds on the main thread, and show reports completion and a close with
 * play scale 1 on a later turn of the main thread; each load allows one show.
 */
public class FullScreenVideoAd {
    private final FullScreenVideoAdListener listener;
    private boolean loaded;

    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }

    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void load() {
        BaiduNativeManager.post(() -> {
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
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
        if (!loaded) {
            listener.onAdFailed("no ad loaded");
            return;
        }
        loaded = false;
        listener.onAdShow();
        BaiduNativeManager.post(() -> {
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }
}
