/*
 * Delivers creative ids to JS asynchronously. handle stores the callback and registers
 * creativeListener with AdActionHelper. Each later onCreativeId posts a task to the UI thread that
 * wraps the id in CreativeIdResult and reports it as success. onDestroy unregisters the listener.
 * The stored callback is reused for every id, so only the callback from the latest handle call
 * receives results.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.HandlerHelper;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class CreativeIdHandler extends JsCallbackHandler {

    /**
     * Replaced on every handle call; until the first call it is null, and ids that arrive then are
     * dropped.
     */
    private JsResponseCallback jsCallback;

    public CreativeListener creativeListener = new CreativeListener() {
        @Override
        public final void onCreativeId(final long creativeId) {
            if (jsCallback != null) {
                HandlerHelper.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        CreativeIdResult creativeIdResult = new CreativeIdResult();
                        creativeIdResult.creativeId = creativeId;
                        jsCallback.onSuccess(creativeIdResult);
                    }
                });
            }
        }
    };

    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        jsCallback = jsResponseCallback;
        com.kwad.components.core.ad.action.AdActionHelper.addCreativeListener(creativeListener);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 182);
    }

    @Override
    public final void onDestroy() {
        com.kwad.components.core.ad.action.AdActionHelper.removeCreativeListener(creativeListener);
    }

    public interface CreativeListener {
        void onCreativeId(long creativeId);
    }

    public static final class CreativeIdResult implements JsonModel {

        public long creativeId;

        @Override
        public final void parseJson(@Nullable JSONObject jsonObject) {

        }

        @Override
        public final JSONObject toJson() {
            final JSONObject jsonObject = new JSONObject();
            // Writes the id under a decoded key. parseJson is empty, so this model only carries
            // data from native code to JS.
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 13), creativeId);
            return jsonObject;
        }
    }
}
