/*
 * Supplies only a bridge key; handling and destruction come unchanged from JsCallbackHandler.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;

public class NoopKeyHandler extends JsCallbackHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 198);
    }
}
