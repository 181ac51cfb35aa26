/*
 * Ignores the request string and answers with ConfigManager.getSdkConfigData() through the success
 * callback. It keeps no state, so onDestroy has nothing to release.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.app.util.StringDecoder;

/**
 * 获取SDK配置信息
 */
public final class ConfigHandler implements JsHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 14);
    }

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        jsResponseCallback.onSuccess(ConfigManager.getSdkConfigData());
    }

    @Override
    public final void onDestroy() {
    }
}
