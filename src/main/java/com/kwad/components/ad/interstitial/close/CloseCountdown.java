/*
 * Runs a once-per-second close countdown for an interstitial ad and reports each tick to a web
 * page through the JsResponseCallback it receives as a JsHandler. create picks the mode from the
 * ad: no countdown for video material, TYPE_PLAY_END with a capped duration for playable ads, and
 * otherwise TYPE_AUTO_CLOSE with the configured seconds. startCountdown needs the JS callback; if
 * handleJsCall has not stored one yet, the start is deferred until it does. Ticker reposts itself
 * on the UI thread and sends the remaining seconds down to 0, at which point the listener is also
 * told.
 */
package com.kwad.components.ad.interstitial.close;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.interstitial.helper.InterstitialPlayHelper;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.utils.UiThreadUtils;
import com.app.util.StringDecoder;

import guard.runtime.logging.support.internal.LogHelper;

public final class CloseCountdown implements JsHandler {

    public interface CountdownListener {
        void onResult(int type);
    }

    /**
     * These values are passed to the listener and sent as CloseResult.type.
     */
    public static int TYPE_AUTO_CLOSE = 1;
    public static int TYPE_PLAY_END = 2;

    private int seconds;
    private int type;
    private Ticker ticker = new Ticker();
    private CountdownListener listener;
    private JsResponseCallback jsCallback;
    /**
     * Holds a deferred startCountdown until handleJsCall supplies the callback; it runs once and
     * is then cleared.
     */
    @Nullable
    private Runnable pendingAction = null;

    private CloseCountdown(int type, int seconds) {
        this.type = type;
        this.seconds = seconds;
    }

    @Nullable
    public static CloseCountdown create(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        if (AdInfoHelper.isVideoMaterial(adInfo)) {
            return null;
        }

        if (AdInfoHelper.isPlayableAvailable(adInfo)) {
            return new CloseCountdown(TYPE_PLAY_END, getCloseTime(adInfo));
        }

        // Only a positive autoCloseTime gives a countdown; zero or a negative value returns null.
        int setCloseTime = adInfo.adInsertScreenInfo.autoCloseTime;
        if (setCloseTime > 0) {
            return new CloseCountdown(TYPE_AUTO_CLOSE, setCloseTime);
        }

        return null;
    }

    public static void dispatchResultOf(CloseCountdown c, int result) {
        c.dispatchResult(result);
    }

    /**
     * Negative results and a missing callback send nothing. A result of 0 also tells the listener
     * this countdown's type before the page gets CloseResult. For example, with 3 seconds the page
     * sees 3, 2, 1 and 0, and the listener fires once, at 0.
     */
    private void dispatchResult(int result) {
        Logger.d(StringDecoder.decodeString(new byte[]{}, 167),
                StringDecoder.decodeString(new byte[]{}, 37) + result + StringDecoder.decodeString(new byte[]{}, 152) + jsCallback);

        if (result < 0) {
            return;
        }

        if (jsCallback == null) {
            return;
        }

        if (listener != null && result == 0) {
            listener.onResult(type);
        }

        CloseResult r = new CloseResult();
        r.result = result;
        r.type = type;
        if (jsCallback != null) {
            jsCallback.onSuccess(r);
        }
    }

    /**
     * For example, an unknown duration (0) becomes 60, and an autoCloseTime of 15 then lowers it
     * to 15. A duration of 10 with autoCloseTime 0 stays at 10.
     */
    private static int getCloseTime(AdInfo info) {
        int playEndTime = InterstitialPlayHelper.getPlayDuration(info);

        // 取不到时长时默认 60 秒
        if (playEndTime <= 0) {
            playEndTime = 60;
        }

        // 与自动关闭取最小
        int setCloseTime = info.adInsertScreenInfo.autoCloseTime;
        if (setCloseTime > 0) {
            playEndTime = Math.min(playEndTime, setCloseTime);
        }
        return playEndTime;
    }

    public final void setListener(CountdownListener l) {
        this.listener = l;
    }

    @Override
    public final void handleJsCall(String data, @NonNull JsResponseCallback jsCallback) {
        this.jsCallback = jsCallback;
        // The callback is stored before the pending action runs, so the rerun startCountdown takes
        // the branch that starts ticking.
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    public final void startCountdown() {
        Logger.d(StringDecoder.decodeString(new byte[]{}, 0), StringDecoder.decodeString(new byte[]{}, 117) + jsCallback);
        // Each early call replaces pendingAction, so only one deferred start is kept.
        if (jsCallback == null) {
            // 回调未就绪时，等回调注册后再开始
            pendingAction = new Runnable() {
                @Override
                public void run() {
                    startCountdown();
                }
            };
        } else {
            // Resets remaining to the full seconds. The first tick runs without delay, and later
            // ticks are one second apart.
            ticker.setRemaining(seconds);
            UiThreadUtils.runOnUiThread(ticker);
        }
    }

    /**
     * Pausing only sets a flag: the ticker keeps checking every second but neither dispatches nor
     * counts down.
     */
    public final void pauseCountdown() {
        ticker.setPaused(true);
    }

    public final void resumeCountdown() {
        ticker.setPaused(false);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 134);
    }

    /**
     * After this, dispatchResult returns early, so ticks still scheduled send nothing and do not
     * call the listener.
     */
    @Override
    public final void onDestroy() {
        jsCallback = null;
    }

    @KsJson
    public static class CloseResult extends BaseModel {
        public int result;
        public int type;
    }

    public final class Ticker implements Runnable {
        /**
         * A value of -1 means the countdown is not started or has finished, and run stops without
         * rescheduling.
         */
        private int remaining = -1;
        private boolean paused = false;

        public final void setRemaining(int remaining) {
            this.remaining = remaining;
        }

        @Override
        public final void run() {
            String tag = StringDecoder.decodeString(new byte[]{}, 120);
            LogHelper.appendAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 31)).append(paused)
                    .append(StringDecoder.decodeString(new byte[]{}, 254)), remaining, tag);
            // 暂停期间每秒重新检查一次
            if (paused) {
                UiThreadUtils.runOnUiThreadDelay(this, null, 1000L);
                return;
            }

            // After 0 is dispatched, remaining becomes -1 and this check ends the loop on the next
            // run.
            if (remaining < 0) {
                return;
            }

            dispatchResult(remaining);

            --remaining;

            UiThreadUtils.runOnUiThreadDelay(this, null, 1000L);
        }

        public final void setPaused(boolean paused) {
            this.paused = paused;
        }
    }
}
