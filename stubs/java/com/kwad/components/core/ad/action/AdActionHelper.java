// Stand-in for AdActionHelper (outside ad SDK, not available here): an ad click opens the ad's landing page in the browser.
package com.kwad.components.core.ad.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Opens an ad's landing page: launch starts an ACTION_VIEW intent for the ad's H5 URL, returning
 * false when template, context or URL is missing; listeners and other builder settings are stored
 * but never read.
 */
public class AdActionHelper {
    private static final List<Object> CREATIVE_LISTENERS = new CopyOnWriteArrayList<>();

    public static void addCreativeListener(Object listener) { CREATIVE_LISTENERS.add(listener); }

    public static void removeCreativeListener(Object listener) { CREATIVE_LISTENERS.remove(listener); }

    /** Opens the ad's landing page; false when the ad names none. */
    public static boolean launch(Builder builder) {
        if (builder.adTemplate == null || builder.context == null) {
            return false;
        }
        String url = AdInfoHelper.getH5Url(AdTemplateHelper.getAdInfo(builder.adTemplate));
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.context.startActivity(intent);
        return true;
    }

    public static class Builder {
        private final Context context;
        private AdTemplate adTemplate;
        private int sourceType;
        private boolean forceJump;
        private boolean fromJs;
        private boolean showConfirm = true;

        public Builder(Context context) { this.context = context; }
        public Builder setAdTemplate(AdTemplate value) { adTemplate = value; return this; }
        public Builder setSourceType(int value) { sourceType = value; return this; }
        public Builder setForceJump(boolean value) { forceJump = value; return this; }
        public Builder setFromJs(boolean value) { fromJs = value; return this; }
        public Builder setShowConfirm(boolean value) { showConfirm = value; return this; }
    }
}
