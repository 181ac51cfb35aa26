/*
 * Passes template configuration from JS to a native callback. handle parses the request into
 * AdTemplateConfig and hands it to the TemplateConfigCallback given at construction, if that
 * callback is not null. The JS callback is never answered here.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.handler.template.AdTemplateConfig;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateConfigHandler implements JsHandler {

    private TemplateConfigCallback callback;

    public TemplateConfigHandler(TemplateConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 89);
    }

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        AdTemplateConfig adTemplateData = new AdTemplateConfig();
        try {
            adTemplateData.parseJson(new JSONObject(str));
        } catch (JSONException e) {
            Logger2.printStackTrace(e);
        }
        if (callback != null) {
            callback.onTemplateConfig(adTemplateData);
        }
    }

    public interface TemplateConfigCallback {
        void onTemplateConfig(AdTemplateConfig adTemplateData);
    }

    @Override
    public final void onDestroy() {
    }
}
