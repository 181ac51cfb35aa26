/*
 * Receives page events from JS. handle parses the JSON string into a TachikomaPageInfo and passes
 * it to onEvent, which is an empty hook here and can be overridden by a subclass.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.app.util.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseEventHandler implements JsHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 148);
    }

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        TachikomaPageInfo pageInfo = new TachikomaPageInfo();
        try {
            pageInfo.parseJson(new JSONObject(str));
            onEvent(pageInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * getKey, handle and onDestroy are final, so overriding this hook is the only way a subclass
     * can react.
     */
    public void onEvent(TachikomaPageInfo jsPageInfo) {

    }

    @Override
    public final void onDestroy() {
    }
}
