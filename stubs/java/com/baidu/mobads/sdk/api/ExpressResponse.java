// Stand-in for the Baidu mobads SDK (outside SDK, not available here): the members the ad loaders call.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.LinkedHashMap;

public interface ExpressResponse {
    String getECPMLevel();
    View getExpressAdView();
    void render();
    void setInteractionListener(ExpressInteractionListener listener);
    void setAdDislikeListener(ExpressDislikeListener listener);
    void biddingSuccess(LinkedHashMap<String, Object> result, Object listener);
    void biddingFail(LinkedHashMap<String, Object> result, Object listener);

    interface ExpressInteractionListener {
        void onAdClick();
        void onAdExposed();
        void onAdRenderFail(View view, String msg, int code);
        void onAdRenderSuccess(View view, float width, float height);
        void onAdUnionClick();
    }

    interface ExpressDislikeListener {
        void onDislikeWindowShow();
        void onDislikeItemClick(String reason);
        void onDislikeWindowClose();
    }
}
