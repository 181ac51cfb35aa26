/*
 * Reports a height to JS on request. handle asks the injected HeightProvider for its height, wraps
 * it in HeightResult and sends it as success. With a null provider the callback is never answered.
 * The provider is declared @MainThread, so handle has to run on the main thread for the call to be
 * valid.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

/**
 * 获取高度
 */
public final class HeightHandler extends JsCallbackHandler {

    private final HeightProvider heightProvider;

    public HeightHandler(HeightProvider heightProvider) {
        this.heightProvider = heightProvider;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 130);
    }

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        // Created even when the provider is null, but sent only when a provider exists.
        HeightResult heightResult = new HeightResult();
        if (heightProvider != null) {
            heightResult.height = heightProvider.getHeight();
            jsResponseCallback.onSuccess(heightResult);
        }

    }

    @Override
    public final void onDestroy() {
    }

    /**
     * 获取高度提供方，请注意要运行在主线程
     */
    public interface HeightProvider {

        @MainThread
        int getHeight();
    }

    public static final class HeightResult implements JsonModel {

        public int height;

        @Override
        public final void parseJson(@Nullable JSONObject jsonObject) {

        }

        @Override
        public final JSONObject toJson() {
            final JSONObject jsonObject = new JSONObject();
            // Only toJson carries data: the height is written under a decoded key, and parseJson
            // ignores its input.
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 111), height);
            return jsonObject;
        }
    }
}
