/*
 * Keeps a two-state switch in step with JS. handle goes through the base class and then passes
 * this handler to the listener, which can answer with notifyState. notifyState maps a boolean to
 * state 1 or 2 and sends it through notifyJs. onDestroy runs the base cleanup and drops the
 * listener.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.app.util.StringDecoder;

public final class SwitchStateHandler extends JsCallbackHandler {

    private SwitchStateListener listener;

    public final void setListener(SwitchStateListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 67);
    }

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        super.handle(str, jsResponseCallback);
        if (listener != null) {
            listener.onChanged(this);
        }
    }

    /**
     * true 对应状态 1，false 对应状态 2
     */
    public final void notifyState(boolean on) {
        // For example, notifyState(false) sends state 2; no other values are produced.
        int state = on ? 1 : 2;
        SwitchStateParams switchStateParams = new SwitchStateParams();
        switchStateParams.state = state;
        notifyJs(switchStateParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so later handle calls no longer reach the listener.
        listener = null;
    }

    @KsJson
    public static class SwitchStateParams extends com.kwad.sdk.core.response.base.BaseModel {
        public int state;
    }

    public interface SwitchStateListener {
        void onChanged(SwitchStateHandler handler);
    }
}
