/*
 * Decides when a queued push ad may be shown. It listens to ad lifecycle events and to fragment
 * proxy creation, and it treats the app as idle only when no registered ad has one of the blocking
 * styles and no fragment proxy is alive. Showing an ad registers it; if the ad allows pushes and
 * one is due, it also starts a PushAdTask that preloads the push ad. Closing an ad lets each task
 * react, and when a blocking-style ad closes or the last proxy goes away, every pending task is
 * asked to retry. register must be called on a holder first so its show and close events reach
 * this manager.
 */
package com.kwad.components.ad.push;

import com.kwad.components.core.internal.api.AdHolder;
import com.kwad.components.core.internal.api.AdLifecycleListener;
import com.kwad.components.core.proxy.FragmentProxy;
import com.kwad.components.core.proxy.FragmentProxyListener;
import com.kwad.components.core.proxy.FragmentProxyRegistry;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.app.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class PushAdManager implements AdLifecycleListener {

    // shared value for the weak maps that are used as sets
    private static final Object marker = new Object();

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager to
     * other threads.
     */
    private static volatile PushAdManager instance;

    // ad styles that block a push while one of them is registered
    private Set<Integer> pushStyles = new HashSet<>();

    /**
     * Tasks stay here until their push window closes and removeTask drops them; dispatchPush
     * retries every task in this list.
     */
    private List<PushAdTask> pushTasks = new ArrayList<>();

    /**
     * Keys are held weakly, so a holder that is garbage collected without a close event stops
     * counting against isIdle.
     */
    private Map<AdHolder, Object> registeredAds = new WeakHashMap<>();

    private Map<FragmentProxy, Object> activeProxies = new WeakHashMap<>();

    /**
     * Tracks live fragment proxies; when the last one is destroyed, pending pushes get a chance to
     * show.
     */
    private FragmentProxyListener proxyListener = new FragmentProxyListener() {
        @Override
        public final void onProxyCreated(FragmentProxy fragmentProxy) {
            super.onProxyCreated(fragmentProxy);
            activeProxies.put(fragmentProxy, marker);
        }

        @Override
        public final void onProxyDestroyed(FragmentProxy fragmentProxy) {
            super.onProxyDestroyed(fragmentProxy);
            activeProxies.remove(fragmentProxy);
            if (activeProxies.isEmpty()) {
                dispatchPush();
            }
        }

        // The untyped callbacks only cast and route to the typed ones, so both paths update
        // activeProxies the same way.
        @Override
        public final void onDestroyed(Object proxy) {
            onProxyDestroyed((FragmentProxy) proxy);
        }

        @Override
        public final void onCreated(Object proxy) {
            onProxyCreated((FragmentProxy) proxy);
        }
    };

    private boolean isPushStyle(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return false;
        }
        // Example: an ad with adStyle 13 is in the set and counts as push style, while adStyle 1
        // does not.
        int adStyle = adTemplate.adStyle;
        return pushStyles.contains(adStyle);
    }

    /**
     * Subscribes to proxy events before any ad is registered; the shown code never removes this
     * listener.
     */
    private PushAdManager() {
        FragmentProxyRegistry.getInstance().addListener(proxyListener);
        pushStyles.add(2);
        pushStyles.add(3);
        pushStyles.add(13);
        pushStyles.add(6);
    }

    public static PushAdManager getInstance() {
        if (instance == null) {
            synchronized (PushAdManager.class) {
                if (instance == null) {
                    instance = new PushAdManager();
                }
            }
        }

        return instance;
    }

    /**
     * A push is considered only when the holder opts in and its ad info reports a push as due;
     * both checks must pass.
     */
    private static boolean supportsPush(AdHolder holder) {
        if (!holder.supportPushAd()) {
            return false;
        }
        return AdInfoHelper.isPushDue(AdTemplateHelper.getAdInfo(holder.getAdTemplate()));
    }

    @Override
    public final void onAdShow(AdHolder adHolder) {
        this.registerAd(adHolder);
    }

    @Override
    public final void onAdClose(AdHolder adHolderImpl) {
        // unregisterAd notifies the tasks and dispatches before the listener is detached, so this
        // close still schedules the push.
        this.unregisterAd(adHolderImpl);
        this.unregister(adHolderImpl);
    }

    private void registerAd(AdHolder holder) {
        registeredAds.put(holder, marker);
        // Every shown ad is registered even when it cannot push, because its style still affects
        // isIdle.
        if (supportsPush(holder)) {
            PushAdTask task = new PushAdTask(holder);
            task.loadPushAd();
            pushTasks.add(task);
        }

    }

    private void unregisterAd(AdHolder holder) {
        registeredAds.remove(holder);
        Iterator<PushAdTask> iterator = pushTasks.iterator();

        while (iterator.hasNext()) {
            PushAdTask pushAdTask = iterator.next();
            // Each task compares the closed holder's template with its own, so only the matching
            // task schedules its delayed show.
            pushAdTask.onAdRemoved(holder);
        }

        // Closing an ad of a non-blocking style cannot change idleness, so dispatch is attempted
        // only for blocking styles.
        if (isPushStyle(holder.getAdTemplate())) {
            this.dispatchPush();
        }

    }

    public final void removeTask(PushAdTask task) {
        if (task != null) {
            pushTasks.remove(task);
        }
    }

    public final void register(AdHolder holder) {
        if (holder != null) {
            holder.registerAdListener(this);
        }

    }

    public final void unregister(AdHolder holder) {
        if (holder != null) {
            holder.unregisterAdListener(this);
        }

    }

    /**
     * Synchronized on the manager, the same monitor as isIdle. When the app is not idle nothing is
     * scheduled, and the next blocking close or last proxy teardown tries again.
     */
    private synchronized void dispatchPush() {
        boolean idle = this.isIdle();
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 38),
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 155)).append(idle).toString());
        if (idle) {
            Iterator<PushAdTask> iterator = pushTasks.iterator();

            while (iterator.hasNext()) {
                PushAdTask task = iterator.next();
                task.scheduleRetry();
            }

        }
    }

    /**
     * Example: one registered ad of style 2 makes this false regardless of proxies; with only
     * style 1 ads registered and no live proxies it returns true.
     */
    public final synchronized boolean isIdle() {
        Iterator<AdHolder> iterator = registeredAds.keySet().iterator();

        while (iterator.hasNext()) {
            AdHolder holder = iterator.next();
            if (this.isPushStyle(holder.getAdTemplate())) {
                return false;
            }
        }

        return activeProxies.isEmpty();
    }

}
