/*
 * Forwards TkParams to JS through the JsCallbackHandler base only while the enabled flag is set.
 * Nothing in this class changes the flag from true, so every dispatchIfEnabled call notifies.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TkParams;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.app.util.StringDecoder;

public final class EnabledHandler extends JsCallbackHandler {

    private boolean enabled = true;

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        // Only delegates to the base class; no extra reply is sent.
        super.handle(str, jsResponseCallback);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 181);
    }

    public final void dispatchIfEnabled(TkParams tkParams) {
        if (enabled) {
            super.notifyJs(tkParams);
        }
    }
}
