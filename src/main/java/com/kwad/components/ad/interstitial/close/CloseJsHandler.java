/*
 * Keeps the latest JsResponseCallback the page registers under this handler's key, so native code
 * can later call notifyCallback, which answers with a null success payload. Nothing is sent before
 * registration or after onDestroy.
 */
package com.kwad.components.ad.interstitial.close;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.app.util.StringDecoder;

public final class CloseJsHandler implements JsHandler {
    private JsResponseCallback callback;

    @Override
    public final void handleJsCall(String data, @NonNull JsResponseCallback jsCallback) {
        callback = jsCallback;
    }

    public final void notifyCallback() {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 109);
    }

    @Override
    public final void onDestroy() {
        callback = null;
    }
}
