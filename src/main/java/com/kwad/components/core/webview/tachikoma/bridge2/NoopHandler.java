/*
 * Registers a bridge key whose handle does nothing and never answers the callback. handle is not
 * final, so a subclass can supply the behaviour.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.app.util.StringDecoder;

public class NoopHandler implements JsHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 188);
    }

    @Override
    public void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {

    }

    @Override
    public final void onDestroy() {
    }
}
