// Stand-in for the Pangle/CSJ ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.Map;

/**
 * Splash ad: view, show call, listener, and card and click-eye callback interfaces.
 */
public interface CSJSplashAd extends TTClientBidding {
    Map<String, Object> getMediaExtraInfo();
    int getInteractionType();
    View getSplashView();
    void showSplashView(ViewGroup container);
    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);
        void onSplashCardClick();
        void onSplashCardClose();
    }

    interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);
        void onSplashClickEyeClick();
        void onSplashClickEyeClose();
    }
}
