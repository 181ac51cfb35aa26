/*
 * Turns a JSON message into one boolean and delivers it through onFlagResult on the UI thread.
 * Subclasses override onFlagResult to act on the flag, since the base version does nothing.
 * Parsing runs inside the posted task, so it also happens on the UI thread and not on the caller's
 * thread.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.Task;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public class BooleanFlagHandler implements JsHandler {
    @Override
    public final void handle(String data, @NonNull JsResponseCallback responseCallback) {
        HandlerHelper.postOnUiThread(new Task() {
            @Override
            public final void doTask() {
                // Starts as false, so any parse failure, including malformed JSON, still calls
                // onFlagResult with false instead of skipping the call.
                boolean flag = false;
                try {
                    FlagData flagData = new FlagData();
                    flagData.parseJson(new JSONObject(data));
                    flag = flagData.enabled;
                } catch (Exception ignored) {
                }
                onFlagResult(flag);
            }
        });
    }

    public void onFlagResult(boolean enabled) {

    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 80);
    }

    @Override
    public final void onDestroy() {

    }

    /**
     * Model for the parsed message; enabled starts as false until parseJson sets it.
     */
    @KsJson
    public static class FlagData extends BaseModel {
        public boolean enabled;
    }
}
