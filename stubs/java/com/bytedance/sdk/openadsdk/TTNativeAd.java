// Stand-in for the Pangle/CSJ ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

public interface TTNativeAd extends TTClientBidding {
    Map<String, Object> getMediaExtraInfo();
    int getInteractionType();
    String getTitle();
    String getDescription();
    String getButtonText();
    TTImage getIcon();
    List<TTImage> getImageList();
    int getImageMode();
    Bitmap getAdLogo();
    TTAdDislike getDislikeDialog(Activity activity);
    void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener);
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
    void setDownloadListener(TTAppDownloadListener listener);
    void destroy();

    interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }
}
