/*
 * Forwards a script update payload, parsed into a PageResultInfo, to the listener set by
 * setListener, and onDestroy clears it. The payload is ignored while no listener is set, and
 * nothing is sent through the response callback.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.PageResultInfo;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageUpdateHandler implements JsHandler {

    private UpdateCallback listener;

    public interface UpdateCallback {
        void onUpdate(PageResultInfo pageResultInfo);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 236);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(final String htmlString, @NonNull final JsResponseCallback jsResponseCallback) {
        if (this.listener != null) {
            PageResultInfo pageResultInfo = new PageResultInfo();
            try {
                pageResultInfo.parseJson(new JSONObject(htmlString));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs in finally, so onUpdate fires for every call while a listener is set, even
                // when the text was not a JSON object. The listener must then cope with a
                // PageResultInfo still in its freshly constructed state.
                listener.onUpdate(pageResultInfo);
            }
        }
    }

    public final void setListener(UpdateCallback updateCallback) {
        this.listener = updateCallback;
    }
}
