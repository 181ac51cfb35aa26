/*
 * Shows one ad attachment at a time and keeps later requests waiting. requestShow drops templates
 * whose show config is disabled or whose app package name is already queued, then hands the rest
 * to scheduleShow. scheduleShow either starts a delayed UI-thread task or, while another template
 * is scheduled or showing, pushes the template onto a stack. The task waits for the busy-state
 * component to go idle and for a foreground activity, then attaches the ad. A dismissal or a
 * failed attach pops the most recent pending template, and the shown and dismissed events go out
 * to registered listeners.
 */
package com.kwad.components.core.attach;

import android.app.Activity;

import com.kwad.components.ad.busy.state.BusyStateComponent;
import com.kwad.components.ad.busy.state.BusyStateListener;
import com.kwad.sdk.components.ComponentProvider;
import com.kwad.sdk.core.lifecycle.ActivityLifecycleManager;
import com.kwad.sdk.core.lifecycle.LifecycleCallbackAdapter;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdShowConfigHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.Task;
import com.app.util.StringDecoder;


import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdShowQueue {

    private final String TAG = StringDecoder.decodeString(new byte[]{}, 25);

    /**
     * Copy-on-write so listeners may add or remove themselves during an onShown or onDismissed
     * callback without disturbing the loop.
     */
    private final List<AdShowListener> listeners = new CopyOnWriteArrayList<>();

    // Templates that arrived while another one was scheduled or showing
    private final Stack<AdTemplate> pendingTemplates = new Stack<>();

    /**
     * Set only through notifyShown and notifyDismissed. Together with scheduled it decides whether
     * scheduleShow starts a task or queues the template.
     */
    private final AtomicBoolean showing = new AtomicBoolean();
    private final AtomicBoolean scheduled = new AtomicBoolean();
    /**
     * Package names of templates that are requested but not yet displayed, which blocks duplicates
     * while one is waiting. showAndRelease removes the name, so the same app can be requested
     * again after its display attempt.
     */
    private final Set<String> shownKeys = new HashSet<>();

    private AdShowQueue() {
    }

    public static AdShowQueue getInstance() {
        return SingletonHolder.get();
    }

    private static boolean checkDisplayable(AdTemplate adTemplate, AdShowListener adShowListener) {
        Logger.d(StringDecoder.decodeString(new byte[]{}, 166), StringDecoder.decodeString(new byte[]{}, 135));
        return new ActivityAdAttacher().attach(adTemplate, adShowListener);
    }

    public final void addListener(AdShowListener adShowListener) {
        listeners.add(adShowListener);
    }

    /**
     * Synchronized, like showNextPending, so the check and add on shownKeys and the scheduling
     * step happen as one unit for each caller.
     */
    public final synchronized void requestShow(AdTemplate adTemplate) {
        String appPackageName = AdInfoHelper.getAppPackageName(AdTemplateHelper.getAdInfo(adTemplate));
        if (!AdShowConfigHelper.isShowEnabled(adTemplate) || shownKeys.contains(appPackageName)) {
            return;
        }
        shownKeys.add(appPackageName);
        scheduleShow(adTemplate);
    }

    public final void removeListener(AdShowListener adShowListener) {
        listeners.remove(adShowListener);
    }

    /**
     * Sets showing before notifying, so listeners that call isShowing see true.
     */
    public final void notifyShown() {
        showing.set(true);
        for (AdShowListener adShowListener : listeners) {
            adShowListener.onShown();
        }
    }

    public final void notifyDismissed() {
        showing.set(false);
        for (AdShowListener adShowListener : listeners) {
            adShowListener.onDismissed();
        }
    }

    public final boolean isShowing() {
        return showing.get();
    }

    private synchronized void showNextPending() {
        if (pendingTemplates.isEmpty()) {
            return;
        }
        scheduleShow(pendingTemplates.pop());
    }

    /**
     * Only one task is in flight at a time. The scheduled flag is set before posting, so any
     * request arriving during the delay lands in pendingTemplates.
     */
    private void scheduleShow(final AdTemplate adTemplate) {
        if (!scheduled.get() && !showing.get()) {
            Logger.d(StringDecoder.decodeString(new byte[]{}, 202), StringDecoder.decodeString(new byte[]{}, 193));
            scheduled.set(true);
            HandlerHelper.runOnUiThreadDelay(new Task() {
                @Override
                public final void doTask() {
                    final BusyStateComponent interceptor = ComponentProvider.getComponent(BusyStateComponent.class);
                    // With no busy-state component registered, the ad proceeds as if idle.
                    if (interceptor == null || !interceptor.isBusy()) {
                        showWhenForeground();
                    } else {
                        // Wait until the component is idle before trying again
                        interceptor.addListener(new BusyStateListener() {
                            @Override
                            public final void onIdle() {
                                // Removed first so this listener runs only once.
                                interceptor.removeListener(this);
                                showWhenForeground();
                                Logger.d(StringDecoder.decodeString(new byte[]{}, 85), StringDecoder.decodeString(new byte[]{}, 171));
                            }
                        });
                    }
                }

                // Shows right away when an activity is in the foreground, otherwise on the next resume
                private void showWhenForeground() {
                    // When lifecycle tracking is disabled, the flag is cleared and nothing is
                    // displayed.
                    if (!ActivityLifecycleManager.getInstance().isEnable()) {
                        scheduled.set(false);
                    } else if (ActivityLifecycleManager.getInstance().getCurrentActivity() == null || !ActivityLifecycleManager.getInstance().isAppOnForeground()) {
                        ActivityLifecycleManager.getInstance().registerCallback(new LifecycleCallbackAdapter() {
                            @Override
                            public final void onEvent(Object object) {
                                // Generic events are treated as activity resumes. The object is
                                // cast to Activity.
                                onActivityResumed((Activity) object);
                            }

                            @Override
                            public final void onActivityResumed(Activity activity) {
                                super.onActivityResumed(activity);
                                // Unregistered right away, so only the first resume triggers a
                                // display.
                                ActivityLifecycleManager.getInstance().unregisterCallback(this);
                                Logger.d(StringDecoder.decodeString(new byte[]{}, 80), StringDecoder.decodeString(new byte[]{}, 170));
                                showAndRelease();
                            }
                        });
                    } else {
                        showAndRelease();
                    }
                }

                private void showAndRelease() {
                    Logger.d(StringDecoder.decodeString(new byte[]{}, 164), StringDecoder.decodeString(new byte[]{}, 63));
                    // Cleared before tryDisplay. If the attach fails, showNextPending then finds
                    // both scheduled and showing false and can schedule the next template.
                    scheduled.set(false);
                    tryDisplay(adTemplate);
                    String appPackageName = AdInfoHelper.getAppPackageName(AdTemplateHelper.getAdInfo(adTemplate));
                    shownKeys.remove(appPackageName);
                }
            }, AdShowConfigHelper.getShowDelay(adTemplate));
            return;
        }
        Logger.d(StringDecoder.decodeString(new byte[]{}, 51), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 84)).append(showing.get()).append(StringDecoder.decodeString(new byte[]{}, 253)).append(scheduled.get()).toString());
        pendingTemplates.add(adTemplate);
    }

    private void tryDisplay(AdTemplate adTemplate) {
        // The wrapper listener relays the attachment's own show and dismiss events into the
        // queue's shared state.
        if (!checkDisplayable(adTemplate, new AdShowListener() {
            @Override
            public final void onDismissed() {
                Logger.d(StringDecoder.decodeString(new byte[]{}, 106), StringDecoder.decodeString(new byte[]{}, 13));
                notifyDismissed();
                // Dismissal frees the slot, so the next pending template is scheduled.
                showNextPending();
            }

            @Override
            public final void onShown() {
                Logger.d(StringDecoder.decodeString(new byte[]{}, 182), StringDecoder.decodeString(new byte[]{}, 194));
                notifyShown();
            }
        })) {
            // A failed attach never produces onDismissed, so the next pending template is started
            // here instead.
            showNextPending();
        }
    }

    public static final class SingletonHolder {
        private static final AdShowQueue INSTANCE = new AdShowQueue();

        public static AdShowQueue get() {
            return INSTANCE;
        }
    }

}
