/*
 * Turns a JS call into a plain notification. handle ignores its argument and callback and calls
 * onInvoke, an empty hook that is the only member a subclass can override.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import com.app.util.StringDecoder;

public class HookHandler implements JsHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 1);
    }

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        onInvoke();
    }

    public void onInvoke() {
    }

    @Override
    public final void onDestroy() {
    }
}
