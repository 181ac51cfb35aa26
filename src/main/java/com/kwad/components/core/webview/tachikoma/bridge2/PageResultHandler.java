/*
 * Reports an error result from script to a listener as an ErrorResponse holding a code, a status
 * and a message. The listener is set through setListener and cleared by onDestroy. With none set
 * the payload is ignored, and nothing is ever sent on the response callback.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageResultHandler implements JsHandler {
    private ResultCallback listener;

    /**
     * Filled from the payload by parseJson. A freshly built instance holds 0, 0 and null.
     */
    @KsJson
    public static class ErrorResponse extends BaseModel {
        public int errorCode;
        public int status;
        public String errorMsg;
    }

    public interface ResultCallback {
        void onResult(ErrorResponse errorResponse);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 40);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(final String htmlString, @NonNull final JsResponseCallback jsResponseCallback) {
        if (this.listener != null) {
            final ErrorResponse errorResponse = new ErrorResponse();
            try {
                errorResponse.parseJson(new JSONObject(htmlString));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs in finally, so the listener is told even when parsing fails. For malformed
                // text it receives the freshly built response, with errorCode 0, status 0 and a
                // null message.
                listener.onResult(errorResponse);
            }
        }
    }

    public final void setListener(ResultCallback resultCallback) {
        this.listener = resultCallback;
    }

}
