/*
 * Adapts a script-side call into a typed share request. call takes the first argument when it is a
 * String and otherwise falls back to a decoded default, parses that text as JSON into ShareParams,
 * and passes the result to the subclass's handle. The return value is always null.
 */
package com.kwad.components.core.webview.tachikoma.bridge;

import androidx.annotation.Nullable;

import com.kwad.sdk.components.ScriptCallable;
import com.kwad.sdk.core.log.Logger2;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public abstract class ScriptCallHandler implements ScriptCallable {

    public abstract void handle(com.kwad.components.core.webview.jshandler.JsShareHandler.ShareParams jsShareParams);


    @Override
    public final Object call(@Nullable Object... params) {
        try {
            final String defaultParams = StringDecoder.decodeString(new byte[]{}, 201);
            String str = defaultParams;
            // A null array, an empty array or a non-String first argument all fall back to the
            // default JSON text.
            if (params != null && params.length > 0 && params[0] instanceof String) {
                str = (String) params[0];
            }
            com.kwad.components.core.webview.jshandler.JsShareHandler.ShareParams shareParams = new com.kwad.components.core.webview.jshandler.JsShareHandler.ShareParams();
            shareParams.parseJson(new JSONObject(str));
            handle(shareParams);
        } catch (Throwable e) {
            Logger2.printStackTraceOnly(e);
        }

        return null;
    }
}
