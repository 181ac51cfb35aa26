// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the members the ad loaders call.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;
import java.util.LinkedHashMap;

public interface NativeResponse {
    String getECPMLevel();
    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImageUrl();
    List<String> getMultiPicUrls();
    String getVideoUrl();
    boolean isNeedDownloadApp();
    View renderShakeView(int width, int height, AdShakeViewListener listener);
    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
    void biddingSuccess(LinkedHashMap<String, Object> result, Object listener);
    void biddingFail(LinkedHashMap<String, Object> result, Object listener);

    interface AdInteractionListener {
        void onADExposed();
        void onADExposureFailed(int reason);
        void onADStatusChanged();
        void onAdClick();
        void onAdUnionClick();
    }

    interface AdShakeViewListener {
        void onDismiss();
    }
}
