/*
 * Opens an ad landing page when JS asks. handle builds an AdTemplate from the request when it
 * carries template data, and otherwise falls back to the template given at construction. The
 * chosen template is marked for a forced jump and launched through AdActionHelper with the
 * WebView's Context, and then success is reported. Any exception is logged and no reply is sent.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.WebViewHost;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.core.log.Logger2;
import com.app.util.StringDecoder;


import org.json.JSONObject;

/**
 * 打开广告落地页
 */
public final class LandingPageHandler implements JsHandler {

    public final WebViewHost webViewHost;
    private AdTemplate mAdTemplate;

    public LandingPageHandler(@NonNull WebViewHost webViewHost, @NonNull AdTemplate adTemplate) {
        this.webViewHost = webViewHost;
        this.mAdTemplate = adTemplate;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 176);
    }

    /**
     * Changes the template passed in, so after a fallback the constructor's template stays flagged
     * for later calls.
     */
    private void jumpToLandingPage(AdTemplate adTemplate) {
        adTemplate.mIsForceJumpLandingPage = true;

        com.kwad.components.core.ad.action.AdActionHelper.launch(
                new com.kwad.components.core.ad.action.AdActionHelper.Builder(webViewHost.webView.getContext())
                        .setAdTemplate(adTemplate)
                        .setSourceType(1)
                        .setForceJump(true)
                        .setFromJs(true)
                        .setShowConfirm(false)
        );
    }

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            AdTemplate adTemplate = new AdTemplate();
            if (jSONObject.has(StringDecoder.decodeString(new byte[]{}, 141))) {
                // The field holds JSON as a string, so it is read as text and then parsed a second
                // time.
                String templateJson = jSONObject.getString(StringDecoder.decodeString(new byte[]{}, 65));
                adTemplate.parseJson(new JSONObject(templateJson));
            }
            // A request template with no ad info entries, or no template field at all, selects the
            // template given at construction.
            if (adTemplate.adInfoList.size() != 0) {
                jumpToLandingPage(adTemplate);
            } else {
                jumpToLandingPage(mAdTemplate);
            }
            jsResponseCallback.onSuccess(null);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    @Override
    public final void onDestroy() {
    }
}
