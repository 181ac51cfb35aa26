/*
 * Serves as the static read point for remotely delivered SDK settings. Most methods read one item
 * from ConfigDefaults and turn it into a boolean, number, string or list, often treating an
 * integer of exactly 1, or any value above 0, as on. init runs once on a worker thread, performs
 * its setup steps in a fixed order and sets the loaded flag last. When a read arrives before that,
 * getItemValue applies the single stored item and schedules init in the background. A separate
 * SdkConfigData object is built lazily from the cached config file under mLock and published
 * through a volatile field, and setSdkConfigData can replace it.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;


import com.app.util.StringDecoder;
import com.ksad.annotation.invoker.ForInvoker;
import com.kwad.components.ad.feed.settings.FeedConfig;
import com.kwad.components.ad.fullscreen.config.FullscreenConfig;
import com.kwad.components.ad.interstitial.config.InterstitialConfig;
import com.kwad.components.ad.reward.config.RewardConfigs;
import com.kwad.components.ad.settings.AdSdkConfig;
import com.kwad.components.ad.splashscreen.config.SplashscreenConfig;
import com.kwad.sdk.components.ComponentProvider;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.config.item.DefaultConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.idc.model.IdcDomainConfig;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.status.CoreStatus;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ConfigFileUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ConfigManager {
    /**
     * Volatile so the unlocked first check in getSdkConfigData sees an object fully built under
     * mLock; null until the first load or a call to setSdkConfigData.
     */
    private static volatile SdkConfigData sdkConfigData;
    /**
     * Set to true only as the last step of init, so isLoaded and getItemValue treat a partial or
     * failed init as not loaded.
     */
    private static final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Guards loading and replacing sdkConfigData; init synchronizes on the class monitor instead,
     * which is a different lock.
     */
    private static final Object mLock = new Object();

    /**
     * Like most switches here, only the exact value 1 counts as on; 2 or -1 count as off.
     */
    public static boolean isAdSwitchEnabled() {
        return ConfigDefaults.intConfig53.getIntegerValue().intValue() == 1;
    }

    public static boolean isAdSwitchEnabledAlt() {
        return ConfigDefaults.intConfig54.getIntegerValue().intValue() == 1;
    }

    public static boolean isAdSwitchEnabledThird() {
        return ConfigDefaults.intConfig52.getIntegerValue().intValue() == 1;
    }

    public static String getImei() {
        return ConfigDefaults.holderConfig66.getImei();
    }

    public static String getOaid() {
        return ConfigDefaults.holderConfig66.getOaid();
    }

    public static List<String> getStringList() {
        return ConfigDefaults.listConfig34.getStringList();
    }

    public static boolean isStrategyOn() {
        return ConfigDefaults.intConfig78.getIntegerValue().intValue() == 1;
    }

    public static boolean isBoolSwitchOn() {
        return ConfigDefaults.boolConfig79.getBooleanValue();
    }

    public static boolean isModeOn() {
        return ConfigDefaults.intConfig81.getIntegerValue().intValue() == 1;
    }

    public static boolean isSecondaryFlagOn() {
        return ConfigDefaults.boolConfig103.getBooleanValue();
    }

    public static boolean isTertiaryFlagOn() {
        return ConfigDefaults.boolConfig104.getBooleanValue();
    }

    /**
     * Reads the field directly without triggering a load, so it returns 200 until
     * getSdkConfigData, init or setSdkConfigData has stored an object.
     */
    public static int getGoodIdcThresholdMs() {
        return sdkConfigData != null
                ? sdkConfigData.goodIdcThresholdMs
                : 200;
    }

    public static int getIntValue() {
        return ConfigDefaults.intConfig106.getIntegerValue();
    }

    public static double getDoubleValue() {
        return ConfigDefaults.floatConfig88.getFloatValue();
    }

    public static boolean isExtraFlagOn() {
        return ConfigDefaults.boolConfig123.getBooleanValue();
    }

    public static boolean isLateFlagOn() {
        return ConfigDefaults.boolConfig137.getBooleanValue();
    }

    public static int getMaxRetryCount() {
        return ConfigDefaults.intConfig3.getIntegerValue();
    }

    /**
     * Constant false; no config item is consulted.
     */
    public static boolean isDisabledByDefault() {
        return false;
    }

    /**
     * Returns true only when intConfig8 is exactly 1, whatever the component lookup on the next
     * line returns.
     */
    public static boolean isDevelopModeOn() {
        ComponentProvider.get(DevelopMangerComponents.class);
        return ConfigDefaults.intConfig8.getIntegerValue().intValue() == 1;
    }

    @Deprecated
    public static int getLegacyCount() {
        return ConfigDefaults.intConfig23.getIntegerValue();
    }

    public static boolean isNotifyEnabled() {
        return ConfigDefaults.intConfig141.isEnabled();
    }

    public static boolean isPreloadEnabled() {
        return ConfigDefaults.boolConfig160.getBooleanValue();
    }

    public static int getPreloadLimit() {
        return ConfigDefaults.intConfig161.getIntegerValue();
    }

    /**
     * intConfig162 acts as two bits, matched here by 2 or 3 and in isCacheModeB by 1 or 3. So 3
     * turns both on, 2 only this one, 1 only B, and 0 or any other value neither.
     */
    public static boolean isCacheModeA() {
        int intValue = ConfigDefaults.intConfig162.getIntegerValue();
        return intValue == 2 || intValue == 3;
    }

    public static boolean isRetryEnabled() {
        return ConfigDefaults.intConfig152.isEnabled();
    }

    public static boolean isSplashOn() {
        return ConfigDefaults.intConfig13.getIntegerValue().intValue() == 1;
    }

    public static int getSplashDelay() {
        return ConfigDefaults.intConfig14.getIntegerValue();
    }

    public static int getSplashMode() {
        return ConfigDefaults.intConfig15.getIntegerValue();
    }

    /**
     * Reads intConfig17, while getInterstitialLimit reads intConfig16, so the switch and the limit
     * are separate settings.
     */
    public static boolean isInterstitialOn() {
        return ConfigDefaults.intConfig17.getIntegerValue().intValue() > 0;
    }

    /**
     * Same item as getSplashMode; true only when that mode is 2.
     */
    public static boolean isSplashModeTwo() {
        return ConfigDefaults.intConfig15.getIntegerValue().intValue() == 2;
    }

    public static int getInterstitialLimit() {
        return ConfigDefaults.intConfig16.getIntegerValue();
    }

    /**
     * Same item as getRewardLimit, so reward counts as on exactly when that limit is positive; 0
     * or a negative value turns it off.
     */
    public static boolean isRewardOn() {
        return ConfigDefaults.intConfig18.getIntegerValue().intValue() > 0;
    }

    public static boolean isDrawOn() {
        return ConfigDefaults.intConfig19.getIntegerValue().intValue() == 1;
    }

    public static int getRewardLimit() {
        return ConfigDefaults.intConfig18.getIntegerValue();
    }

    /**
     * Called only from init, after ConfigDefaults.init and before ConfigStore.load, so these six
     * config classes have run their init before stored values are loaded.
     */
    @ForInvoker(methodId = "initConfigList")
    private static void initConfigList() {
        AdSdkConfig.init();
        FeedConfig.init();
        FullscreenConfig.init();
        InterstitialConfig.init();
        RewardConfigs.init();
        SplashscreenConfig.init();
    }

    public static List<String> getBlockedList() {
        return ConfigDefaults.listConfig36.getStringList();
    }

    public static boolean isIntConfig21Enabled() {
        return ConfigDefaults.intConfig21.getIntegerValue().intValue() == 1;
    }

    public static boolean isBoolConfig24Enabled() {
        return ConfigDefaults.boolConfig24.getBooleanValue();
    }

    public static boolean isIntConfig102Enabled() {
        return ConfigDefaults.intConfig102.getIntegerValue().intValue() == 1;
    }

    public static int getIntConfig22() {
        return ConfigDefaults.intConfig22.getIntegerValue();
    }

    public static int getIntConfig83() {
        return ConfigDefaults.intConfig83.getIntegerValue();
    }

    public static int getIntConfig82() {
        return ConfigDefaults.intConfig82.getIntegerValue();
    }

    public static boolean isIntConfig84Enabled() {
        return ConfigDefaults.intConfig84.getIntegerValue().intValue() == 1;
    }

    public static boolean isBoolConfig85Enabled() {
        return ConfigDefaults.boolConfig85.getBooleanValue();
    }

    public static float getFloatConfig86() {
        // For example, 0.5 and 1.0 are returned as they are, while 0, a negative value or 1.5 give
        // 0.3.
        float value = ConfigDefaults.floatConfig86.getFloatValue();
        // falls back to 0.3 when the value is outside (0, 1]
        return (value > 0.0F && value <= 1.0F) ? value : 0.3F;
    }

    public static float getFloatConfig87() {
        return ConfigDefaults.floatConfig87.getFloatValue();
    }

    public static boolean isBoolConfig89Enabled() {
        return ConfigDefaults.boolConfig89.getBooleanValue();
    }

    public static boolean isBoolConfig93Enabled() {
        return ConfigDefaults.boolConfig93.getBooleanValue();
    }

    public static boolean isIntConfig94Positive() {
        return ConfigDefaults.intConfig94.getIntegerValue().intValue() > 0;
    }

    public static boolean isIntConfig101Enabled() {
        return ConfigDefaults.intConfig101.getIntegerValue().intValue() == 1;
    }

    public static long getLongConfig99() {
        return ConfigDefaults.longConfig99.getLongValue();
    }

    public static boolean isIntConfig105Enabled() {
        return ConfigDefaults.intConfig105.isEnabled();
    }

    public static IdcDomainConfig getIdcConfig() {
        return ConfigDefaults.marker107Config.getValue();
    }

    public static int getIntConfig108() {
        return ConfigDefaults.intConfig108.getIntegerValue();
    }

    public static long getLongConfig109() {
        return ConfigDefaults.longConfig109.getLongValue();
    }

    public static int getIntConfig110() {
        return ConfigDefaults.intConfig110.getIntegerValue();
    }

    /**
     * Exact float comparison: 1.0 gives true, while 0.99 gives false.
     */
    public static boolean isFloatConfig111Full() {
        return ConfigDefaults.floatConfig111.getFloatValue().floatValue() == 1.0F;
    }

    public static boolean isIntConfig112Enabled() {
        return ConfigDefaults.intConfig112.isEnabled();
    }

    public static boolean isIntConfig115Enabled() {
        return ConfigDefaults.intConfig115.isEnabled();
    }

    public static String getStringConfig116() {
        return ConfigDefaults.stringConfig116.getValue();
    }

    public static String getStringConfig117() {
        return ConfigDefaults.stringConfig117.getValue();
    }

    public static String getStringConfig118() {
        return ConfigDefaults.stringConfig118.getValue();
    }

    @NonNull
    public static List<String> getWhiteList() {
        return ConfigDefaults.listConfig35.getStringList();
    }

    public static int getSplitThreshold() {
        return ConfigDefaults.intConfig113.getIntegerValue();
    }

    public static int getSplitCount() {
        return ConfigDefaults.intConfig114.getIntegerValue();
    }

    public static String getPrimaryUrl() {
        return ConfigDefaults.stringConfig30.getValue();
    }

    public static String getSecondaryUrl() {
        return ConfigDefaults.stringConfig31.getValue();
    }

    public static boolean isBlockOn() {
        return ConfigDefaults.intConfig9.getIntegerValue().intValue() == 1;
    }

    public static int getBlockLimit() {
        return ConfigDefaults.intConfig10.getIntegerValue();
    }

    public static boolean isCacheOn() {
        return ConfigDefaults.intConfig11.getIntegerValue().intValue() == 1;
    }

    public static int getCacheLimit() {
        return ConfigDefaults.intConfig12.getIntegerValue();
    }

    public static int getTimeoutA() {
        return ConfigDefaults.intConfig44.getIntegerValue();
    }

    public static int getTimeoutB() {
        return ConfigDefaults.intConfig45.getIntegerValue();
    }

    public static int getTimeoutC() {
        return ConfigDefaults.intConfig46.getIntegerValue();
    }

    /**
     * The item holds minutes. Multiplying by the long 60000L keeps the product in long arithmetic,
     * so 60 gives 3,600,000 and large values do not wrap as an int would.
     */
    public static long getIntervalMillis() {
        return ConfigDefaults.intConfig47.getIntegerValue().intValue() * 60000L;
    }

    public static boolean isPrefetchOn() {
        return ConfigDefaults.intConfig56.getIntegerValue().intValue() == 1;
    }

    public static boolean isPrefetchTwoOn() {
        return ConfigDefaults.intConfig57.getIntegerValue().intValue() == 1;
    }

    public static int getRetryCount() {
        return ConfigDefaults.intConfig64.getIntegerValue();
    }

    public static boolean isDebugEnabled() {
        return ConfigDefaults.boolConfig65.getBooleanValue();
    }

    public static boolean isCoreReady() {
        return CoreStatus.isReady();
    }

    /**
     * Goes through getBoolean and therefore getItemValue, unlike most accessors in this class,
     * which read ConfigDefaults items without calling getItemValue. A read before init therefore
     * applies the stored value and schedules init.
     */
    public static boolean isVolumeEnabled() {
        return getBoolean(ConfigDefaults.boolConfig71);
    }

    /**
     * Inverts boolConfig72, so this returns true when that item is false.
     */
    public static boolean isTrackingDisabled() {
        return !ConfigDefaults.boolConfig72.getBooleanValue();
    }

    public static boolean isAutoPlayEnabled() {
        return getBoolean(ConfigDefaults.boolConfig70);
    }

    public static boolean isHeadlessOn() {
        return ConfigDefaults.intConfig74.getIntegerValue().intValue() == 1;
    }

    public static int getRefreshInterval() {
        return ConfigDefaults.intConfig75.getIntegerValue();
    }

    /**
     * Both slow paths end in loadSdkConfig, which always builds an object, so this never returns
     * null. On the main thread it logs a message and then loads the file on the calling thread.
     */
    @NonNull
    public static SdkConfigData getSdkConfigData() {
        // Fast path without locking; it relies on the field being volatile.
        if (sdkConfigData != null) {
            return sdkConfigData;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 41), StringDecoder.decodeString(new byte[]{}, 187));
            // The re-check under mLock means two threads racing past the first check read the file
            // only once.
            synchronized (mLock) {
                if (sdkConfigData == null) {
                    sdkConfigData = loadSdkConfig();
                }
            }

        } else {
            synchronized (mLock) {
                if (sdkConfigData == null) {
                    // Returns the freshly loaded object directly. loadSdkConfig has already stored
                    // it in the field, so later calls take the fast path.
                    return loadSdkConfig();
                }
            }
        }
        // Reached on the main thread after loading, or on another thread when a concurrent caller
        // stored the data first.
        return sdkConfigData;
    }

    /**
     * Both callers in getSdkConfigData call this while holding mLock.
     */
    private static SdkConfigData loadSdkConfig() {
        SdkConfigData data = new SdkConfigData();
        String configJson = ConfigFileUtils.readConfig(ServiceProvider.getContext());
        // Empty or missing file content leaves the default-constructed object, which is still
        // stored and returned.
        if (!TextUtils.isEmpty(configJson)) {
            try {
                JSONObject object = new JSONObject(configJson);
                data.parseJson(object);
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        } else {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 26),
                    StringDecoder.decodeString(new byte[]{}, 225));
        }
        // Storing here caches an empty or failed read as well, so getSdkConfigData does not read
        // the file again afterwards.
        sdkConfigData = data;
        return data;
    }

    public static boolean isNativeOn() {
        return ConfigDefaults.intConfig20.getIntegerValue().intValue() == 1;
    }

    public static int getDelayMillis() {
        return ConfigDefaults.intConfig121.getIntegerValue();
    }

    public static boolean isBackupEnabled() {
        return ConfigDefaults.boolConfig125.getBooleanValue();
    }

    public static int getBackupCount() {
        return ConfigDefaults.intConfig126.getIntegerValue();
    }

    public static boolean isLogUploadOn() {
        return ConfigDefaults.intConfig149.isEnabled();
    }

    public static boolean isLogUploadTwoOn() {
        return ConfigDefaults.intConfig151.isEnabled();
    }

    public static boolean isSilentOn() {
        return ConfigDefaults.boolConfig156.getBooleanValue();
    }

    public static int getMaxConcurrency() {
        return ConfigDefaults.intConfig158.getIntegerValue();
    }

    public static int getMinConcurrency() {
        return ConfigDefaults.intConfig157.getIntegerValue();
    }

    public static boolean isFirstLaunchOn() {
        return ConfigDefaults.boolConfig1.getBooleanValue();
    }

    public static Long getStartTime() {
        return ConfigDefaults.longConfig2.getLongValue();
    }

    public static boolean isCacheModeB() {
        int intValue = ConfigDefaults.intConfig162.getIntegerValue();
        return intValue == 1 || intValue == 3;
    }

    public static long getExpireMillis() {
        return ConfigDefaults.longConfig163.getLongValue();
    }

    /**
     * getItemValue already substitutes the default for a null value; this check repeats that
     * fallback before unboxing to a double.
     */
    public static double getDouble(DoubleConfigItem item) {
        Double value = getItemValue(item);
        return value == null ? item.getDefaultValue() : value;
    }

    public static int getInt(IntConfigItem item) {
        Integer value = getItemValue(item);
        return value == null ? item.getDefaultValue() : value;
    }

    public static long getLong(LongConfigItem item) {
        Long value = getItemValue(item);
        return value == null ? item.getDefaultValue() : value;
    }

    /**
     * Same fallback order as the numeric getters: the item value first, then the item default.
     */
    public static String getString(StringConfigItem item) {
        String value = getItemValue(item);
        return value != null ? value : item.getDefaultValue();
    }

    public static JSONObject getJson(DefaultConfigItem item) {
        JSONObject object = getItemValue(item);
        return object != null ? object : item.getDefaultValue();
    }

    public static boolean getBoolean(BooleanConfigItem item) {
        Boolean value = getItemValue(item);
        return value == null ? item.getDefaultValue() : value;
    }

    /**
     * Bitwise test against the mask in longConfig25: true if any bit of flag is also set in the
     * mask. With a mask of 6, flag 4 gives true and flag 1 gives false; flag 0 always gives false.
     */
    public static boolean hasFlag(long flag) {
        return (flag & ConfigDefaults.longConfig25.getLongValue()) != 0;
    }

    /**
     * Before init has finished, each call applies this one item from ConfigStore synchronously so
     * the caller gets a stored value, then queues init on a TaskExecutor task. Repeated early
     * reads queue several tasks, but init returns at once after the first one completes.
     */
    public static <T> T getItemValue(@NonNull ConfigItem<T> item) {
        if (!isLoaded()) {
            Context context = ServiceProvider.getContext();
            ConfigStore.applyItem(context, item);
            TaskExecutor.execute(new Task() {
                @Override
                public final void doTask() {
                    ConfigManager.init(context);
                }
            });
        }
        // A null value falls back to the item default; the result is null only if both are null.
        T value = item.getValue();
        return value != null ? value : item.getDefaultValue();
    }

    /**
     * The default is compared only when the value is null; for example, a value of 0 gives false
     * even if the default is 5.
     */
    public static boolean isIntPositive(IntConfigItem item) {
        Integer value = getItemValue(item);
        return value != null ? value > 0 : item.getDefaultValue() > 0;
    }

    /**
     * Synchronized on the class, so tasks queued by getItemValue run one at a time. The loaded
     * check makes every call after a completed init return immediately.
     */
    @WorkerThread
    public static synchronized void init(Context context) {
        if (loaded.get()) {
            return;
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 248), StringDecoder.decodeString(new byte[]{}, 150));
        // The order is fixed: defaults first, then the per-format config classes, then stored
        // values, and finally the SdkConfigData. If any step throws, loaded stays false and a
        // later call repeats the whole sequence.
        ConfigDefaults.init();
        initConfigList();
        ConfigStore.load(context);
        // Called for its side effect of loading and caching sdkConfigData; the return value is
        // discarded.
        getSdkConfigData();
        loaded.set(true);
    }

    public static int getStringIndex(String key) {
        return ConfigDefaults.namedConfig155.getIntForKey(key);
    }

    /**
     * A missing key, or a null stored value, gives 0.
     */
    public static int getIntByKey(String key) {
        Integer value = ConfigDefaults.genericConfig41.getValue(key);
        return value != null ? value : 0;
    }

    /**
     * Taking mLock keeps this from interleaving with a lazy load in getSdkConfigData; later calls
     * return the value stored here.
     */
    public static void setSdkConfigData(@NonNull SdkConfigData sdkConfigData2) {
        synchronized (mLock) {
            sdkConfigData = sdkConfigData2;
        }
    }

    public static String getLogObiwanData() {
        return ConfigDefaults.nullableConfig98.getValue();
    }

    public static int getTKErrorDetailCount() {
        return ConfigDefaults.intConfig150.getIntegerValue();
    }

    @NonNull
    public static List<String> getTKPreloadMemCacheTemplates() {
        return ConfigDefaults.listConfig146.getStringList();
    }

    public static String getUserAgent() {
        return ConfigDefaults.stringConfig80.getValue();
    }

    public static boolean isEnabledHd() {
        return ConfigDefaults.boolConfig92.getBooleanValue();
    }

    /**
     * True only after every step of init has completed.
     */
    public static boolean isLoaded() {
        return loaded.get();
    }

    public static boolean isEnabledYk() {
        return ConfigDefaults.boolConfig119.getBooleanValue();
    }

    // Settings the callers read that the config lists above don't hold; they follow the remote config like the others.
    private static final IntConfigItem watchTimeItem = new IntConfigItem("watchTime", 0);
    private static final IntConfigItem videoCacheTypeItem = new IntConfigItem("videoCacheType", 0);
    private static final BooleanConfigItem traceReportItem = new BooleanConfigItem("traceReportEnabled", false);
    private static final BooleanConfigItem playableActionItem = new BooleanConfigItem("playableActionEnabled", false);
    /**
     * The default is an empty ArrayList, so getConfigHosts returns an empty list rather than null
     * when nothing is configured.
     */
    private static final com.kwad.sdk.core.config.item.ListConfigItem configHostsItem =
            new com.kwad.sdk.core.config.item.ListConfigItem("configHosts", new java.util.ArrayList<String>(0));

    public static int getWatchTime() {
        return getInt(watchTimeItem);
    }

    public static int getVideoCacheType() {
        return getInt(videoCacheTypeItem);
    }

    public static boolean isTraceReportEnabled() {
        return getBoolean(traceReportItem);
    }

    public static boolean isPlayableActionEnabled() {
        return getBoolean(playableActionItem);
    }

    public static List<String> getConfigHosts() {
        List<String> hosts = getItemValue(configHostsItem);
        return hosts != null ? hosts : configHostsItem.getDefaultValue();
    }

    /**
     * Reads InterstitialConfig items through getInt, so these follow the same lazy-load path and
     * default fallback as the other typed getters.
     */
    public static int getShowIntervalHours() {
        return getInt(InterstitialConfig.minShowInterval);
    }

    public static int getMaxShowCount() {
        return getInt(InterstitialConfig.showLimit);
    }

    public static int getMaterialPreloadSize() {
        return getInt(InterstitialConfig.preloadCount);
    }

    /**
     * Reads a FeedConfig item through getBoolean, which returns the item default when no value is
     * set.
     */
    public static boolean isTransparentBackground() {
        return getBoolean(FeedConfig.feedToggleItem);
    }
}
