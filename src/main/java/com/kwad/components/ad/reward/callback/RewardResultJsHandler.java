/*
 * Takes a JSON message from web content, parses it into a RewardConfigInfo and passes it to the
 * registered listener on the UI thread; onDestroy detaches that listener.
 */
package com.kwad.components.ad.reward.callback;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.Task;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardResultJsHandler implements JsHandler {

    private RewardResultListener listener;

    public RewardResultJsHandler(RewardResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void handleJsCall(final String string, @NonNull JsResponseCallback response) {
        try {
            final RewardConfigInfo rewardInfo = new RewardConfigInfo();
            rewardInfo.parseJson(new JSONObject(string));
            HandlerHelper.runOnUiThread(new Task() {
                @Override
                public final void doTask() {
                    // The listener field is read inside the task, not before posting, so a destroy
                    // that lands before the task runs drops the result instead of calling a
                    // released listener.
                    if (listener != null) {
                        listener.onRewardResult(rewardInfo);
                    }
                }
            });

        } catch (JSONException e) {
            // Malformed JSON is only logged: the listener is not called and the response callback
            // is never answered.
            Logger2.printStackTraceOnly(e);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 7);
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }
}
