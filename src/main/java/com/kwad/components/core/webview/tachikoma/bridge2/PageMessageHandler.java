/*
 * Turns a script payload into a MessageInfo and forwards it to a listener set through setListener.
 * With no listener the payload is ignored, and onDestroy clears the listener. No reply is sent on
 * the response callback.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;

import com.kwad.components.core.webview.tachikoma.model.MessageInfo;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageMessageHandler implements JsHandler {
    private MessageCallback listener;

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 37);
    }

    public interface MessageCallback {
        void onMessage(MessageInfo messageInfo);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(final String htmlString, @NonNull final JsResponseCallback jsResponseCallback) {
        // Checked first, so an unset or destroyed handler does no parsing work.
        if (this.listener != null) {
            MessageInfo messageInfo = new MessageInfo();
            try {
                // If the text is not a JSON object, the exception skips onMessage. The result and
                // update handlers differ here, since they deliver a partly filled model anyway.
                messageInfo.parseJson(new JSONObject(htmlString));
                listener.onMessage(messageInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void setListener(MessageCallback messageCallback) {
        this.listener = messageCallback;
    }
}
