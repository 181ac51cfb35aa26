/*
 * Bridges a JS call to TextActionUtils.handleText: the JSON argument is parsed into Params, and
 * its text is passed along with the held Context and a decoded action string. The callback then
 * gets success, or error code -1 when handleText returns false. Once the Context has been
 * collected, the call returns without answering the callback.
 */
package com.kwad.components.core.webview.jshandler.permission;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.utils.TextActionUtils;
import com.app.util.StringDecoder;


import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class TextActionHandler implements com.kwad.sdk.core.webview.model.JsHandler {

    /**
     * 实现了弱引用，防止内存泄露
     */
    private final WeakReference<Context> contextRef;

    public TextActionHandler(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 85);
    }

    @Override
    public final void handle(String str, @NonNull com.kwad.sdk.core.webview.model.JsResponseCallback jsResponseCallback) {
        Context context = null;
        try {
            // get() is called twice, and the referent can be cleared between the reads, so the
            // result is checked again below.
            if (contextRef.get() != null) {
                context = contextRef.get();
            }
            if (context == null) {
                return;
            }
            Params params = new Params();
            params.parseJson(new JSONObject(str));
            if (TextActionUtils.handleText(context, StringDecoder.decodeString(new byte[]{}, 211), params.text)) {
                jsResponseCallback.onSuccess(null);
            } else {
                jsResponseCallback.onError(-1, StringDecoder.decodeString(new byte[]{}, 63));
            }
        } catch (Throwable e) {
        }
    }

    @KsJson
    public static class Params extends com.kwad.sdk.core.response.base.BaseModel {
        public String text;
    }

    @Override
    public final void onDestroy() {

    }
}
