/*
 * Parses a script payload into a PageLoadInfo and passes it to an overridable hook, which is empty
 * here, so subclasses supply the behaviour. No response is ever sent back to the caller.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;

import com.kwad.components.core.webview.tachikoma.model.PageLoadInfo;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class NoOpJsHandler implements JsHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 235);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleJsCall(final String htmlString, @NonNull final JsResponseCallback jsResponseCallback) {
        PageLoadInfo pageLoadInfo = new PageLoadInfo();
        try {
            // On a JSONException the hook is skipped entirely, so subclasses only see payloads
            // whose text formed a JSON object.
            pageLoadInfo.parseJson(new JSONObject(htmlString));
            onPageLoad(pageLoadInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the parsed payload; does nothing unless overridden.
     */
    public void onPageLoad(PageLoadInfo pageLoadInfo) {
    }
}
