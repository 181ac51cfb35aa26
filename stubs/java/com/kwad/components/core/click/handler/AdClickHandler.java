// Stand-in for AdClickHandler (outside ad SDK, not available here): a click on an ad tells the callback, then opens the ad's page.
package com.kwad.components.core.click.handler;

import android.content.Context;

import com.kwad.components.core.ad.action.AdActionHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Handles an ad click by calling the callback's onAdClicked, if set, then passing context,
 * template and click source to AdActionHelper.launch, ignoring its result.
 */
public class AdClickHandler {
    public static void handleClick(Builder builder) {
        if (builder.callback != null) {
            builder.callback.onAdClicked();
        }
        AdActionHelper.launch(new AdActionHelper.Builder(builder.context).setAdTemplate(builder.adTemplate).setSourceType(builder.clickSource));
    }

    public static class Builder {
        private final Context context;
        private AdTemplate adTemplate;
        private com.kwad.components.core.download.helper.ApkDownloadHelper apkDownloadHelper;
        private boolean autoDownload;
        private int clickSource;
        private ClickCallback callback;

        public Builder(Context context) { this.context = context; }
        public Builder setAdTemplate(AdTemplate value) { adTemplate = value; return this; }
        public Builder setApkDownloadHelper(com.kwad.components.core.download.helper.ApkDownloadHelper value) { apkDownloadHelper = value; return this; }
        public Builder setAutoDownload(boolean value) { autoDownload = value; return this; }
        public Builder setClickSource(int value) { clickSource = value; return this; }
        public Builder setClickCallback(ClickCallback value) { callback = value; return this; }
    }

    public static class ClickCallback {
        public void onAdClicked() {  }
        public void onUnbind() {  }
    }
}
