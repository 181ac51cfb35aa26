// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the members the ad loaders call.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdFailed(String reason);
    void onAdPresent();
    void onAdExposed();
    void onAdClick();
    void onAdDismissed();
    void onAdSkip();
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onLpClosed();
}
