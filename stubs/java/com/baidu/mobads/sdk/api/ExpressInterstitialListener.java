// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the members the ad loaders call.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onADLoaded();
    void onAdFailed(int code, String message);
    void onNoAd(int code, String message);
    void onADExposed();
    void onADExposureFailed();
    void onAdClick();
    void onAdClose();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onVideoDownloadSuccess();
    void onVideoDownloadFailed();
    void onLpClosed();
}
