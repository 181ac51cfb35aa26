/*
 * Wraps an integer in TachikomaInfo4 and sends it to JS through notifyJs from the
 * JsCallbackHandler base; handle only delegates to the base class.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo4;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.app.util.StringDecoder;

/**
 * 向 JS 通知状态值
 */
public final class StateValueHandler extends JsCallbackHandler {

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        super.handle(str, jsResponseCallback);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 237);
    }

    /**
     * A new model is built on each call, so each notification carries only the value passed in;
     * for example, 42 is sent as value 42.
     */
    public final void notifyProgress(int value) {
        TachikomaInfo4 info = new TachikomaInfo4();
        info.value = value;
        super.notifyJs(info);
    }
}
