/*
 * Lets web JavaScript launch a fixed external activity, whose package and class come from decoded
 * strings, and reports the outcome through the JS callback. The context is held weakly, so if it
 * has been collected handle does nothing and the callback is never called.
 */
package com.kwad.components.core.webview.jshandler.permission;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;


import java.lang.ref.WeakReference;

public final class OpenAppHandler implements JsHandler {

    private final WeakReference<Context> contextRef;

    public OpenAppHandler(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @SuppressLint({"WrongConstant"})
    private static boolean openApp(Context context) {
        boolean success = true;
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecoder.decodeString(new byte[]{}, 162), StringDecoder.decodeString(new byte[]{}, 104)));
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 59), success);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(335544320);
            intent.setAction(StringDecoder.decodeString(new byte[]{}, 180));
            context.startActivity(intent);
            return success;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void handle(String param, @NonNull JsResponseCallback callback) {
        if (contextRef.get() != null) {
            boolean isSuccess = openApp(contextRef.get());
            if (callback != null) {
                // Success reports null data; failure reports code -1 with a decoded message.
                if (isSuccess) {
                    callback.onSuccess(null);
                } else {
                    callback.onError(-1, StringDecoder.decodeString(new byte[]{}, 134));
                }
            }
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 9);
    }

    /**
     * There is nothing to release, because the weak reference does not keep the context alive.
     */
    @Override
    public final void onDestroy() {
    }
}
