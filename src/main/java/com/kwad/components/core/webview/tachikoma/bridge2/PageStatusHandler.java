/*
 * Parses a script status payload into a MessageInfo2 and passes it to the listener set through
 * setListener, and onDestroy clears the listener. With no listener the payload is not parsed at
 * all, and no reply goes through the response callback.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;

import com.kwad.components.core.webview.tachikoma.model.MessageInfo2;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageStatusHandler implements JsHandler {
    private StatusCallback listener;

    public interface StatusCallback {
        void onStatus(MessageInfo2 messageInfo);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 209);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(final String htmlString, @NonNull final JsResponseCallback jsResponseCallback) {
        // Testing first means a destroyed handler drops the payload without parsing it.
        if (this.listener != null) {
            MessageInfo2 messageInfo = new MessageInfo2();
            try {
                // A parse failure is printed and onStatus is skipped, so the listener only sees
                // payloads that were valid JSON objects.
                messageInfo.parseJson(new JSONObject(htmlString));
                listener.onStatus(messageInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void setListener(StatusCallback statusCallback) {
        this.listener = statusCallback;
    }
}
