// Stand-in for AdClickHandler (outside ad SDK, not available here): handles a click on an ad; the landing page and download are the ad service's, so it only tells the click listener.
package com.kwad.components.core.action.download;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Builds click parameters through chained setters that each return the same builder; handleClick
 * reads only the listener and calls onAdClicked, doing nothing when the builder or its listener is
 * null.
 */
public class AdClickHandler {
    public static void handleClick(ClickParamsBuilder params) {
        if (params != null && params.clickListener != null) {
            params.clickListener.onAdClicked();
        }
    }

    public static class ClickListener {
        public void onAdClicked() {  }
        public void release() {  }
    }

    public static class ClickParamsBuilder {
        final Context context;
        AdTemplate adTemplate;
        com.kwad.components.core.download.helper.ApkDownloadHelper apkDownloadHelper;
        boolean directClick;
        int clickType;
        int clickPosition;
        long videoPosition;
        int sourceType;
        ClickListener clickListener;

        public ClickParamsBuilder(Context context) { this.context = context; }
        public ClickParamsBuilder() { this(null); }
        public ClickParamsBuilder setAdTemplate(AdTemplate a0) { adTemplate = a0; return this; }
        public ClickParamsBuilder setApkDownloadHelper(com.kwad.components.core.download.helper.ApkDownloadHelper a0) { apkDownloadHelper = a0; return this; }
        public ClickParamsBuilder setDirectClick(boolean a0) { directClick = a0; return this; }
        public ClickParamsBuilder setClickType(int a0) { clickType = a0; return this; }
        public ClickParamsBuilder setClickPosition(int a0) { clickPosition = a0; return this; }
        public ClickParamsBuilder setVideoPosition(long a0) { videoPosition = a0; return this; }
        public ClickParamsBuilder setSourceType(int a0) { sourceType = a0; return this; }
        public ClickParamsBuilder setClickListener(ClickListener a0) { clickListener = a0; return this; }
    }
}
