/*
 * A fallback handler that fails every call with code -1, returns an empty key and holds no state,
 * so onDestroy does nothing.
 */
package com.kwad.sdk.core.webview.model;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;

public final class NullJsHandler implements JsHandler {

    @Override
    public final void handle(String params, @NonNull JsResponseCallback jsResponseCallback) {
        jsResponseCallback.onError(-1, StringDecoder.decodeString(new byte[]{}, 145));
    }

    @Override
    @NonNull
    public final String getKey() {
        return "";
    }

    @Override
    public final void onDestroy() {
    }
}
