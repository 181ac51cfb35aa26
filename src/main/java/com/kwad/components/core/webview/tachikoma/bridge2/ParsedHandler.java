/*
 * Parses each JS request into TachikomaActionParams and passes it to the abstract handleParsed, so
 * subclasses work with typed parameters. The callback is never used here.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaActionParams;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import com.app.util.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ParsedHandler implements JsHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 222);
    }

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        TachikomaActionParams jsCommonParams = new TachikomaActionParams();
        try {
            jsCommonParams.parseJson(new JSONObject(str));
            handleParsed(jsCommonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public abstract void handleParsed(TachikomaActionParams jsCommonParams);

    @Override
    public final void onDestroy() {
    }
}
