/*
 * Keeps the response callback from the most recent web call so native code can later push a fixed
 * status payload back to that page; before any web call, or after onDestroy, nothing is sent.
 */
package com.kwad.components.ad.reward.callback;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;


public final class StatusJsHandler implements JsHandler {

    /**
     * The instance hash code is appended so log lines from different handlers can be told apart.
     */
    private String TAG = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 110)).append(hashCode()).toString();
    private JsResponseCallback callback;

    public StatusJsHandler() {
        Logger2.d(TAG, StringDecoder.decodeString(new byte[]{}, 21));
    }

    private void sendPayload(String payload) {
        // Empty or null payloads are dropped before the callback is even looked at.
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        if (callback != null) {
            PayloadResult result = new PayloadResult();
            result.payload = payload;
            callback.onResponse(result);
        }
    }

    @Override
    public final void handleJsCall(String string, @NonNull JsResponseCallback response) {
        Logger2.d(TAG, new StringBuilder(StringDecoder.decodeString(new byte[]{}, 90)).append(response).toString());
        // The incoming message is ignored; only the callback is kept, and each later call replaces
        // the earlier one.
        callback = response;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 32);
    }

    public final void sendStatus() {
        Logger2.d(TAG, StringDecoder.decodeString(new byte[]{}, 43));
        sendPayload(StringDecoder.decodeString(new byte[]{}, 35));
    }

    @Override
    public final void onDestroy() {
        Logger2.d(TAG, StringDecoder.decodeString(new byte[]{}, 4));
        callback = null;
    }

    /**
     * Model wrapping the payload string that is handed to the callback's onResponse.
     */
    @KsJson
    public static class PayloadResult extends BaseModel {
        public String payload;
    }
}
