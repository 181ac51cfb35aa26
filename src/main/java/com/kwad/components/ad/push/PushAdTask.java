/*
 * Loads and shows one push ad after its source ad closes. The constructor reads the show delay,
 * loadPushAd fetches an ad for the same scene and builds a PushAdWindow, and run, posted on the
 * main-thread handler, shows that window once the app is idle. A loading flag shared by all tasks
 * allows only one fetch at a time. The flag is cleared on failure, on an ad without a push
 * template, or when a show attempt finds the app idle. onAdRemoved posts the delayed show, and
 * scheduleRetry adds a short retry only when that show is not already pending; a task shows its
 * window at most once.
 */
package com.kwad.components.ad.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.base.callback.ShowCallback;
import com.kwad.components.core.display.attach.AdShowListener;
import com.kwad.components.core.attach.AdShowQueue;
import com.kwad.components.core.internal.api.AdHolder;
import com.kwad.components.core.scene.AdItem;
import com.kwad.components.core.scene.AdLoader;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AdRecordUtils;
import com.app.util.StringDecoder;

import java.util.List;

public final class PushAdTask implements Runnable {

    /**
     * Bound to the main looper, so every posted run executes on the main thread, as showIfIdle
     * requires.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Static and therefore shared by every task: while one load is in flight, or its window waits
     * to show, other tasks skip loading.
     */
    private static volatile boolean pushLoading;
    private final AdTemplate adTemplate;
    /**
     * Milliseconds to wait after the source ad closes before the show is attempted.
     */
    private final long pushDelay;

    @Nullable
    private PushAdWindow pushWindow;

    /**
     * Keeps the window from opening twice when both the delayed show and a retry reach showIfIdle.
     */
    private boolean shown = false;

    public PushAdTask(@NonNull AdHolder adInfo) {
        adTemplate = adInfo.getAdTemplate();
        pushDelay = AdInfoHelper.getPushShowAfterMillis(AdTemplateHelper.getAdInfo(adTemplate));
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 196),
                new StringBuilder(StringDecoder.
                        decodeString(new byte[]{}, 244))
                        .append(adTemplate.hashCode())
                        .append(StringDecoder.
                                decodeString(new byte[]{}, 100))
                        .append(pushDelay).toString());
    }

    @Override
    public final void run() {
        // While another ad is on screen, the show waits for that ad to end; the listener removes
        // itself so it fires only once.
        if (AdShowQueue.getInstance().isShowing()) {
            AdShowQueue.getInstance().addListener(new AdShowListener() {
                @Override
                public final void onShowEnd() {
                    AdShowQueue.getInstance().removeListener(this);
                    PushAdTask.this.showIfIdle();
                }
            });
        } else {
            this.showIfIdle();
        }

    }

    private static void postDelayed(int what, Runnable runnable, long delay) {
        Handler handler = mainHandler;
        // Message.obtain with a runnable makes that runnable the message callback, so the handler
        // calls run; the what code lets hasMessages find the pending post.
        Message message = Message.obtain(handler, runnable);
        message.what = what;
        handler.sendMessageDelayed(message, delay);
    }

    /**
     * Stores the loaded window on the given task so a later showIfIdle can find it.
     */
    private static PushAdWindow attachWindow(PushAdTask task, PushAdWindow window) {
        task.pushWindow = window;
        return window;
    }

    public final void loadPushAd() {
        Logger2.w(StringDecoder.
                        decodeString(new byte[]{}, 131),
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 184)).append(pushLoading).toString());
        if (!pushLoading) {
            // Without a scene there is nothing to request, and the flag stays clear so another
            // task may try.
            if (adTemplate.mAdScene != null) {
                pushLoading = true;
                AdLoader.loadSingle(adTemplate.mAdScene, new AdLoader.LoadListener() {
                    @Override
                    public final void onRequestResult(int adShowError) {
                    }

                    @Override
                    public final void onAdLoaded(@Nullable List<AdItem> adItems) {
                        Logger2.d(StringDecoder.
                                decodeString(new byte[]{}, 239),
                                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 101)).append(adItems).toString());
                        if (adItems != null && adItems.size() > 0) {
                            // Only the first returned item is used; any others are ignored.
                            AdTemplate loadedTemplate = adItems.get(0).getAdTemplate();
                            if (!AdInfoHelper.hasPushTemplate(AdTemplateHelper.getAdInfo(loadedTemplate))) {
                                // Clearing the flag lets another task load; no window is attached,
                                // so this task has nothing to show.
                                pushLoading = false;
                                Logger2.d(StringDecoder.
                                        decodeString(new byte[]{}, 46),
                                        StringDecoder.decodeString(new byte[]{}, 122));
                                return;
                            }

                            Logger2.d(StringDecoder.
                                    decodeString(new byte[]{}, 148),
                                    StringDecoder.
                                            decodeString(new byte[]{}, 200));
                            Context context = ServiceProvider.getContext();
                            // The flag stays set here and is cleared only once showIfIdle runs
                            // with the app idle.
                            attachWindow(PushAdTask.this, new PushAdWindow(context, loadedTemplate));
                        } else {
                            pushLoading = false;
                        }

                    }

                    @Override
                    public final void onError(int code, String message) {
                        Logger2.d(StringDecoder.
                                        decodeString(new byte[]{}, 70),
                                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 59))
                                        .append(message)
                                        .toString());
                        pushLoading = false;
                    }
                });
            }
        }
    }

    public final void scheduleRetry() {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 42),
                StringDecoder.decodeString(new byte[]{}, 213));
        // 1000001 marks the delayed show queued after the ad was closed
        if (!mainHandler.hasMessages(1000001)) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 9),
                    StringDecoder.decodeString(new byte[]{}, 29));
            // Example: after a blocking ad closes and no 1000001 show is queued, this posts run
            // with code 1000002 500 ms later; repeated dispatches each add a retry, and the shown
            // flag keeps the window from opening twice.
            postDelayed(1000002, this, 500L);
        }

    }

    @MainThread
    private void showIfIdle() {
        // When the app is not idle the attempt just ends, and a later dispatchPush from the
        // manager retries it.
        if (!PushAdManager.getInstance().isIdle()) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 133),
                    StringDecoder.
                            decodeString(new byte[]{}, 189));
        } else {
            // Cleared even when there is no window to show, so the next task may load again.
            pushLoading = false;
            if (shown) {
                return;
            }

            // A task whose load failed has no window and shows nothing; canShow lets the window
            // itself make the final decision.
            if (pushWindow != null && pushWindow.canShow()) {
                shown = true;
                pushWindow.show(new ShowCallback() {
                    @Override
                    public final void onShown() {
                        // Stores the show time through AdRecordUtils before telling the tracker
                        // that the push appeared.
                        AdRecordUtils.savePushAdShowTime(System.currentTimeMillis());
                        PushAdTracker.getInstance().onPushShown();
                    }

                    @Override
                    public final void onClosed() {
                        Logger2.d(StringDecoder.decodeString(new byte[]{}, 48),
                                StringDecoder.
                                        decodeString(new byte[]{}, 76));
                        PushAdTracker.getInstance().onPushClosed();
                        // Once the window closes, the task leaves the manager's list, so later
                        // dispatches no longer retry it.
                        PushAdManager.getInstance().removeTask(PushAdTask.this);
                    }
                });
            }
        }
    }

    public final void onAdRemoved(AdHolder adInfo) {
        AdTemplate removedTemplate = adInfo.getAdTemplate();
        // Templates are compared with equals, so a task reacts only to the close of the ad it was
        // created for.
        if (!removedTemplate.equals(adTemplate)) {
            Logger2.d(StringDecoder.
                            decodeString(new byte[]{}, 142),
                    StringDecoder.decodeString(new byte[]{}, 71));
        } else {
            Logger2.d(StringDecoder.
                            decodeString(new byte[]{}, 190),
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 161))
                            .append(pushDelay)
                            .append(StringDecoder.
                                    decodeString(new byte[]{}, 94))
                            .append(removedTemplate.hashCode())
                            .toString());
            if (adInfo.supportPushAd()) {
                // Example: with a pushDelay of 3000, run is posted with code 1000001 three seconds
                // after the close; until then, scheduleRetry sees that message and posts nothing.
                postDelayed(1000001, this, pushDelay);
            }

        }
    }
}
