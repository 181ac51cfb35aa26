/*
 * Chooses and runs a cache strategy for each ad request. A lazily built singleton holds three
 * strategies under keys 0, 1 and 2. loadCache does its work on the shared thread pool: it looks up
 * the placement's PosCacheConfig, shows a debug toast on the UI thread, picks a strategy, records
 * the cache type on the request, reports the scene and then hands the request to the strategy's
 * load.
 */
package com.kwad.components.core.cache;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.kwad.components.core.request.RequestTracker;
import com.kwad.components.core.request.model.AdRequest;
import com.kwad.sdk.commercial.element.SceneReporter;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.Task;
import com.app.util.StringDecoder;


public class CacheStrategyManager {

    @NonNull
    private final SparseArray<CacheStrategy> strategies = new SparseArray<>();

    private static volatile CacheStrategyManager instance;

    /**
     * Starts true and turns false once the class check fails. While it is false, checkAvailable
     * returns false without checking again.
     */
    private static boolean available = true;

    private CacheStrategyManager() {
        strategies.append(0, new PrimaryStrategy());
        strategies.append(1, new SecondaryStrategy());
        strategies.append(2, new FallbackStrategy());
    }

    public static CacheStrategyManager getInstance() {
        if (instance == null) {
            synchronized (CacheStrategyManager.class) {
                if (instance == null) {
                    instance = new CacheStrategyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false when the component gate blocks the key from StringDecoder, or when the class
     * named by StringDecoder can't be loaded. The gate check runs on every call but never changes
     * the flag.
     */
    private static boolean checkAvailable() {
        if (!available) {
            return false;
        }
        try {
            if (com.kwad.sdk.components.ComponentGate.isBlocked(StringDecoder.decodeString(new byte[]{}, 239))) {
                return false;
            }
            Class.forName(StringDecoder.decodeString(new byte[]{}, 165));
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        return available;
    }

    // Tells the request which kind of cache strategy serves it
    private static void selectStrategyType(AdRequest request, CacheStrategy strategy) {
        final String cacheType;
        // Maps two known strategy names to their own cache-type values and any other name to a
        // third value.
        String name = strategy.getName();
        if (name.equals(StringDecoder.decodeString(new byte[]{}, 199))) {
            cacheType = StringDecoder.decodeString(new byte[]{}, 148);
        } else if (name.equals(StringDecoder.decodeString(new byte[]{}, 100))) {
            cacheType = StringDecoder.decodeString(new byte[]{}, 144);
        } else {
            cacheType = StringDecoder.decodeString(new byte[]{}, 40);
        }
        request.setCacheType(cacheType);
    }

    public final void loadCache(final AdRequest request) {
        GlobalThreadPools.getSharedPool().submit(new Task() {
            @Override
            public final void doTask() {
                PosCacheConfig config = PosCacheConfig.findByPosId(request.getPosId());
                HandlerHelper.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        DebugToast.showEntry(config);
                    }
                });
                // Key 0 is used when the availability check fails, or when a stored, non-default
                // config has its switch off. Otherwise the config's cacheStrategy picks the key.
                // The shared default skips the switch test, so its strategy value of 0 applies.
                CacheStrategy selectedStrategy = !checkAvailable() || (!config.isDefault() && !config.isEnable())
                        ? strategies.get(0)
                        : strategies.get(config.getCacheStrategy());
                // A key with no entry, such as 5, makes SparseArray.get return null, so key 1 is
                // used instead.
                if (selectedStrategy == null) {
                    selectedStrategy = strategies.get(1);
                }
                RequestTracker tracker = request.getRequestTracker();
                // The cache hit is recorded only when the request carries a tracker.
                if (tracker != null) {
                    selectedStrategy.getName();
                    tracker.onCacheHit();
                }
                // The cache type is set on the request before the scene report and before the
                // strategy's load runs.
                selectStrategyType(request, selectedStrategy);
                SceneReporter.reportPosInfoWithKey(request.posInfo.adScene, request.getSceneKey());
                selectedStrategy.load(request);
            }
        });
    }
}
