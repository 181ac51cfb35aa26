/*
 * Bridges a close request from web JavaScript to a native CloseListener. handle ignores its JSON
 * argument and response callback and posts onClose to the UI thread. onDestroy drops the listener,
 * so a request that arrives after destruction does nothing.
 */
package com.kwad.components.core.webview.jshandler.permission;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.utils.HandlerHelper;
import com.app.util.StringDecoder;

public final class CloseHandler implements JsHandler {

    private CloseListener listener;

    public CloseHandler(CloseListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void handle(String jsonParam, @NonNull JsResponseCallback jsResponseCallback) {
        HandlerHelper.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The listener field is read when the runnable runs, not when handle is called, so
                // a destroy that happens between the two is still honoured.
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 62);
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }
}
