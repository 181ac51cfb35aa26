/*
 * Lets native code send TachikomaStateInfo to JS: dispatch forwards it unchanged through the
 * notifyJs of JsCallbackHandler.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaStateInfo;

import com.app.util.StringDecoder;

public final class StateInfoHandler extends JsCallbackHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 108);
    }

    public final void dispatch(TachikomaStateInfo tachikomaStateInfo) {
        super.notifyJs(tachikomaStateInfo);
    }
}
