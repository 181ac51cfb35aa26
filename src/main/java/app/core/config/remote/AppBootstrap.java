/*
 * Holds ad and feature settings in static fields and fills them from two sources. loadRemoteConfig
 * posts a task that, seven seconds later, parses the remote config JSON taken from AdSdkManager
 * and copies its top-level values into the fields. It then parses four of the stored strings as
 * nested JSON objects to get further values. registerCallbacks adds an SDK listener that sets five
 * boolean switches once initialization reaches READY with OK, by comparing SettingsStore values to
 * expected strings. Every field is static and shared by all callers, so readers see whatever the
 * latest load wrote, or the declared defaults before any load.
 */
package app.core.config.remote;

import android.text.TextUtils;

import com.solrivex.bridge.SettingsStore;
import com.app.util.StringDecoder;

import app.init.lifecycle.AdSdkManager;
import app.core.sdk.init.lifecycle.InitResult;
import app.core.sdk.init.lifecycle.InitStage;
import app.feed.xml.RemoteConfig;
import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;

import org.json.JSONObject;

/**
 * There are no instances: all state is static and every accessor is static, so one load changes
 * what every caller reads.
 */
public class AppBootstrap {
    private static int retryCount;
    /**
     * Tag for every log line in this class, passed directly by the log* helpers and through
     * getLogTag elsewhere; nothing here reassigns it.
     */
    private static String logTag = "XFounConfig";
    private static int sessionId;
    private static int configVersion;
    /**
     * Holds the text of a nested JSON section. It starts empty, so TextUtils.isEmpty skips that
     * section's parse until a load stores a non-empty string.
     */
    private static String vipConfigJson = "";
    private static int pushMode;
    private static boolean debugEnabled;
    /**
     * Starts at -1, the same value the nested config parse stores when its key is missing, so -1
     * means no value in both cases.
     */
    private static int pageLimit = -1;
    private static int refreshInterval;
    private static String endpointUrl = "";
    private static String cdnUrl = "";
    private static int lastSyncTime;
    private static int adLevel;
    private static String fallbackUrl = "";
    private static boolean adsEnabled;
    private static String serverHost = "";
    private static int splashDelay;
    private static int bannerInterval;
    private static int rewardCount;
    private static boolean interstitialEnabled;
    private static String trackingId = "";
    private static String reportUrl = "";
    private static int dailyLimit;
    private static boolean rewardEnabled;
    private static int splashTimeout;
    private static boolean videoEnabled;
    private static boolean bannerEnabled;
    private static int adCacheSize;
    private static int cacheHours;
    private static int timeoutMs;
    private static int loadDelay;
    private static boolean nativeAdEnabled;
    private static int pageSize;
    private static int pageOffset = -1;
    /**
     * Unlike the other string fields this one starts as null, so getConfigJson returns null before
     * any load. TextUtils.isEmpty treats null as empty.
     */
    private static String configJson;
    private static int sessionTimeout;
    private static int bidFloor;
    private static int appVersion;
    /**
     * Starts at -1 to match the fallback used when the nested config section lacks this key.
     */
    private static int bidCount = -1;
    private static String apiBaseUrl = "";
    private static int cacheSize;
    private static boolean splashEnabled;
    private static boolean autoLoad;
    private static String adUnitId = "";
    private static int adSlotId;
    private static int gdprLevel;
    /**
     * Starts at -1 to match the fallback used when the nested config section lacks this key.
     */
    private static int rewardDelay = -1;
    private static String userAgent = "";

    /**
     * Called by the READY listener. Like every setter in this class, it returns the value it
     * stored, so the call can sit inside an expression.
     */
    public static boolean setAutoLoad(boolean value) {
        autoLoad = value;
        return value;
    }

    /**
     * Comes from the tracking section: -1 if that section lacks the key, 0 if no tracking section
     * has been parsed yet.
     */
    public static int getConfigVersion() {
        return configVersion;
    }

    /**
     * Set from a top-level key with no fallback, so 0 means either a missing key or no load yet.
     */
    public static int getAppVersion() {
        return appVersion;
    }

    /**
     * Set from the first top-level key the delayed task reads; getAdSlotIdValue returns the same
     * field.
     */
    public static int setAdSlotId(int value) {
        adSlotId = value;
        return value;
    }

    /** Reads the remote config after a delay and stores its values, including the nested JSON sections. */
    public static void loadRemoteConfig() {
        // The task looks up the remote config only when it runs, not when this method is called,
        // so a config that arrives during the 7000 ms delay is still seen. Each call posts one
        // more task. A null config or an empty string leaves every field unchanged, and nothing
        // retries.
        MainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RemoteConfig remoteConfig = AdSdkManager.getInstance().getRemoteConfig();
                if (remoteConfig != null) {
                    String contentStr = remoteConfig.getConfigJson();
                    // The raw text is logged before the emptiness check, so a null value is logged
                    // as the text null.
                    LogUtils.logDebugWithStack(getLogTag(), StringDecoder.decodeString(new byte[]{}, 0x13) + contentStr);
                    if (!TextUtils.isEmpty(contentStr)) {
                        try {
                            // Any exception from here to the end of the try jumps to the catch.
                            // Fields set before the failure keep their new values, and every later
                            // step is skipped.
                            JSONObject json = new JSONObject(contentStr);
                            // optInt without a fallback stores 0 when the key is missing or not
                            // numeric, so in these fields 0 cannot be told apart from absence.
                            AppBootstrap.setAdSlotId(json.optInt(StringDecoder.decodeString(new byte[]{}, 0x60)));
                            AppBootstrap.setTimeoutMs(json.optInt(StringDecoder.decodeString(new byte[]{}, 0xe)));
                            AppBootstrap.setBannerInterval(json.optInt(StringDecoder.decodeString(new byte[]{}, 0xca)));
                            AppBootstrap.setDailyLimit(json.optInt(StringDecoder.decodeString(new byte[]{}, 0xc5)));
                            AppBootstrap.setRewardCount(json.optInt(StringDecoder.decodeString(new byte[]{}, 0xe)));
                            // A flag is on for any non-zero number. For example, 1 or 2 gives
                            // true, while 0 or a missing key gives the fallback 0 and so false.
                            AppBootstrap.setSplashEnabled(json.optInt(StringDecoder.decodeString(new byte[]{}, 0xb3), 0) != 0);
                            AppBootstrap.setVideoEnabled(json.optInt(StringDecoder.decodeString(new byte[]{}, 0x50), 0) != 0);
                            AppBootstrap.setBannerEnabled(json.optInt(StringDecoder.decodeString(new byte[]{}, 0x5c), 0) != 0);
                            AppBootstrap.setDebugEnabled(json.optInt(StringDecoder.decodeString(new byte[]{}, 0x4c), 0) != 0);
                            // Reads the four flags back through their getters, so the log shows
                            // exactly what was stored.
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0xd) + AppBootstrap.getSplashEnabled()
                                    + StringDecoder.decodeString(new byte[]{}, 0x6f) + AppBootstrap.getVideoEnabled()
                                    + StringDecoder.decodeString(new byte[]{}, 0xbc) + AppBootstrap.getBannerEnabled()
                                    + StringDecoder.decodeString(new byte[]{}, 0x8f) + AppBootstrap.getDebugEnabled());
                            // The string stored here is parsed as its own JSON object further
                            // down. The empty fallback makes a missing key skip that parse rather
                            // than throw.
                            AppBootstrap.setConfigJson(json.optString(StringDecoder.decodeString(new byte[]{}, 0x3a), ""));
                            // The value read here goes to echoString, which only returns it, so
                            // this step changes no field.
                            AppBootstrap.echoString(json.optString(StringDecoder.decodeString(new byte[]{}, 0xc2)));
                            AppBootstrap.setCdnUrl(json.optString(StringDecoder.decodeString(new byte[]{}, 0x04), ""));
                            AppBootstrap.setServerHost(json.optString(StringDecoder.decodeString(new byte[]{}, 0xc0), ""));
                            AppBootstrap.setAppVersion(json.optInt(StringDecoder.decodeString(new byte[]{}, 0x0f)));
                            // trackingId, userAgent and vipConfigJson also receive nested JSON
                            // text that is parsed below. optString without a fallback gives an
                            // empty string for a missing key, which skips that parse.
                            AppBootstrap.setTrackingId(json.optString(StringDecoder.decodeString(new byte[]{}, 0x74)));
                            AppBootstrap.setUserAgent(json.optString(StringDecoder.decodeString(new byte[]{}, 0xad)));
                            AppBootstrap.setVipConfigJson(json.optString(StringDecoder.decodeString(new byte[]{}, 0xf2)));
                            AppBootstrap.setSessionTimeout(json.optInt(StringDecoder.decodeString(new byte[]{}, 0xed)));
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0x7f) + AppBootstrap.getAppVersionValue());
                            // Picks one of two messages by whether sessionTimeout is exactly 1.
                            // Any other value, including 0 from a missing key, gets the second
                            // message.
                            LogUtils.logDebugWithStack(getLogTag(), AppBootstrap.getSessionTimeout() == 1
                                    ? StringDecoder.decodeString(new byte[]{}, 0x83)
                                    : StringDecoder.decodeString(new byte[]{}, 0x0f));
                            // The same rule applies to dailyLimit: only exactly 1 selects the
                            // first message.
                            LogUtils.logDebugWithStack(getLogTag(), AppBootstrap.getDailyLimit() == 1
                                    ? StringDecoder.decodeString(new byte[]{}, 0x42)
                                    : StringDecoder.decodeString(new byte[]{}, 0x6a));
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0x20) + AppBootstrap.getCdnUrlValue());
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0x07) + AppBootstrap.getServerHostCopy());
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0x62) + AppBootstrap.getBannerIntervalValue());
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0xed) + AppBootstrap.getRewardCount());
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0xe8) + AppBootstrap.getSplashEnabled());
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0x93) + AppBootstrap.getVideoEnabled());
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0xc1) + AppBootstrap.getAdSlotId()
                                    + StringDecoder.decodeString(new byte[]{}, 0x0f) + AppBootstrap.getTimeoutMsValue());
                            // Nested sections are parsed only after all the top-level values above
                            // are stored, and always in the same order: config, vip, tracking,
                            // then user agent. A section that is not a valid JSON object throws,
                            // which skips the sections after it and the top-level values read at
                            // the end.
                            if (!TextUtils.isEmpty(AppBootstrap.getConfigJson())) {
                                JSONObject configObject = new JSONObject(AppBootstrap.getConfigJson());
                                // In this section a missing key stores -1, not 0, matching the
                                // fields' initial -1. For example, a config section of {} leaves
                                // pageOffset, pageLimit, bidCount and rewardDelay all at -1.
                                AppBootstrap.setPageOffset(configObject.optInt(StringDecoder.decodeString(new byte[]{}, 0x7c), -0x00000001));
                                AppBootstrap.setPageLimit(configObject.optInt(StringDecoder.decodeString(new byte[]{}, 0x11), -0x00000001));
                                AppBootstrap.setBidCount(configObject.optInt(StringDecoder.decodeString(new byte[]{}, 0x66), -0x00000001));
                                AppBootstrap.setRewardDelay(configObject.optInt(StringDecoder.decodeString(new byte[]{}, 0x57), -0x00000001));
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x3c) + AppBootstrap.getPageOffsetValue());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0xdc) + AppBootstrap.getPageLimitValue());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x21) + AppBootstrap.getBidCountRaw());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x24) + AppBootstrap.getRewardDelay());
                            }
                            // Each of the four strings is overwritten even when its key is absent.
                            // For example, a vip section of {} sets all four to empty strings and
                            // erases values from an earlier load.
                            if (!TextUtils.isEmpty(AppBootstrap.getVipConfigJson())) {
                                JSONObject vipObject = new JSONObject(AppBootstrap.getVipConfigJson());
                                AppBootstrap.setAdUnitId(vipObject.optString(StringDecoder.decodeString(new byte[]{}, 0x42)));
                                AppBootstrap.setReportUrl(vipObject.optString(StringDecoder.decodeString(new byte[]{}, 0xdf)));
                                AppBootstrap.setEndpointUrl(vipObject.optString(StringDecoder.decodeString(new byte[]{}, 0x86)));
                                AppBootstrap.setFallbackUrl(vipObject.optString(StringDecoder.decodeString(new byte[]{}, 0x59)));
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x1b) + AppBootstrap.getAdUnitId());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x12) + AppBootstrap.getReportUrlCopy());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x84) + AppBootstrap.getEndpointUrlValue());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x80) + AppBootstrap.getFallbackUrlCopy());
                            }
                            // The tracking section is the text stored in trackingId from the
                            // top-level object. Its four integers fall back to -1.
                            if (!TextUtils.isEmpty(AppBootstrap.getTrackingId())) {
                                JSONObject trackingObject = new JSONObject(AppBootstrap.getTrackingId());
                                AppBootstrap.setCacheHours(trackingObject.optInt(StringDecoder.decodeString(new byte[]{}, 0x63), -0x00000001));
                                AppBootstrap.setCacheSize(trackingObject.optInt(StringDecoder.decodeString(new byte[]{}, 0x0b), -0x00000001));
                                AppBootstrap.setConfigVersion(trackingObject.optInt(StringDecoder.decodeString(new byte[]{}, 0x15), -0x00000001));
                                AppBootstrap.setSessionId(trackingObject.optInt(StringDecoder.decodeString(new byte[]{}, 0xf3), -0x00000001));
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x51) + AppBootstrap.getCacheHours());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0xe9) + AppBootstrap.getCacheSize());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x82) + AppBootstrap.getConfigVersion());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x2f) + AppBootstrap.getSessionIdValue());
                            }
                            // The userAgent text is parsed as JSON too. If it is not a JSON
                            // object, the catch runs and the top-level values after this block are
                            // not updated.
                            if (!TextUtils.isEmpty(AppBootstrap.getUserAgentValue())) {
                                JSONObject userAgentObject = new JSONObject(AppBootstrap.getUserAgentValue());
                                AppBootstrap.setRefreshInterval(userAgentObject.optInt(StringDecoder.decodeString(new byte[]{}, 0x6d), -0x00000001));
                                AppBootstrap.setPushMode(userAgentObject.optInt(StringDecoder.decodeString(new byte[]{}, 0xf4), -0x00000001));
                                AppBootstrap.setRetryCount(userAgentObject.optInt(StringDecoder.decodeString(new byte[]{}, 0x1c), -0x00000001));
                                AppBootstrap.setLoadDelay(userAgentObject.optInt(StringDecoder.decodeString(new byte[]{}, 0x58), -0x00000001));
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x4f) + AppBootstrap.getRefreshIntervalValue());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0xcd) + AppBootstrap.getPushModeValue());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0x18) + AppBootstrap.getRetryCountValue());
                                LogUtils.logDebugWithStack(getLogTag(),
                                        StringDecoder.decodeString(new byte[]{}, 0xeb) + AppBootstrap.getLoadDelayValue());
                            }
                            // These top-level values are read last, so they update only when every
                            // non-empty nested section parsed without error. adLevel, adCacheSize
                            // and splashTimeout fall back to -1, but bidFloor falls back to 0.
                            AppBootstrap.setAdLevel(json.optInt(StringDecoder.decodeString(new byte[]{}, 0x83), -0x00000001));
                            AppBootstrap.setApiBaseUrl(json.optString(StringDecoder.decodeString(new byte[]{}, 0x8d)));
                            AppBootstrap.setAdCacheSize(json.optInt(StringDecoder.decodeString(new byte[]{}, 0x7a), -0x00000001));
                            AppBootstrap.setSplashTimeout(json.optInt(StringDecoder.decodeString(new byte[]{}, 0x93), -0x00000001));
                            AppBootstrap.setBidFloor(json.optInt(StringDecoder.decodeString(new byte[]{}, 0xc0)));
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0xda) + AppBootstrap.getAdLevelValue());
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0xbf) + AppBootstrap.getApiBaseUrlValue());
                            // getAdCacheCount reads adCacheSize, the field stored just above.
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0x3f) + AppBootstrap.getAdCacheCount());
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0x9d) + AppBootstrap.getSplashTimeout());
                            LogUtils.logDebugWithStack(getLogTag(),
                                    StringDecoder.decodeString(new byte[]{}, 0xc5) + AppBootstrap.getBidFloor());
                        } catch (Exception e) {
                            // The exception is only printed. Nothing is rolled back and no new
                            // attempt is scheduled.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, 7000L);
    }

    public static int setAppVersion(int value) {
        appVersion = value;
        return value;
    }

    public static boolean setRewardEnabled(boolean value) {
        rewardEnabled = value;
        return value;
    }

    /**
     * Returns the same field as getAdCacheCount: -1 after a load without the key, 0 before any
     * load.
     */
    public static int getAdCacheSize() {
        return adCacheSize;
    }

    /**
     * Returns the raw nested JSON text, not a parsed value. loadRemoteConfig parses this text into
     * cacheHours, cacheSize, configVersion and sessionId.
     */
    public static String getTrackingId() {
        return trackingId;
    }

    public static int setRetryCount(int value) {
        retryCount = value;
        return value;
    }

    /**
     * Set only by the READY listener, so it stays false until SDK initialization reaches READY
     * with OK.
     */
    public static boolean getInterstitialEnabled() {
        return interstitialEnabled;
    }

    public static int getAdSlotId() {
        return adSlotId;
    }

    /**
     * Written only by the READY listener; getAutoLoadFlagCopy returns the same field.
     */
    public static boolean getAutoLoadFlag() {
        return autoLoad;
    }

    /**
     * -1 if the tracking section lacked its key, 0 before any tracking section was parsed;
     * getSessionIdValue returns the same field.
     */
    public static int getSessionId() {
        return sessionId;
    }

    public static String getEndpointUrl() {
        return endpointUrl;
    }

    public static int getAdCacheCount() {
        return adCacheSize;
    }

    /**
     * Returns serverHost, the same field getServerHostValue returns.
     */
    public static String getServerHostCopy() {
        return serverHost;
    }

    public static String getReportUrlCopy() {
        return reportUrl;
    }

    public static String setTrackingId(String value) {
        trackingId = value;
        return value;
    }

    public static String getCdnUrl() {
        return cdnUrl;
    }

    /**
     * Returns its argument unchanged and writes no field.
     */
    public static String echoString(String value) {
        return value;
    }

    public static int getGdprLevel() {
        return gdprLevel;
    }

    /**
     * loadRemoteConfig uses this value to choose a log message, comparing it with exactly 1.
     */
    public static int getDailyLimit() {
        return dailyLimit;
    }

    public static String setVipConfigJson(String value) {
        vipConfigJson = value;
        return value;
    }

    public static int setPushMode(int value) {
        pushMode = value;
        return value;
    }

    public static int getSessionTimeout() {
        return sessionTimeout;
    }

    /**
     * Returns the raw vip section text; getVipConfig returns the same field.
     */
    public static String getVipConfigJson() {
        return vipConfigJson;
    }

    public static int getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * True only when the store's value for its key equals the expected string exactly, since
     * String.equals is case-sensitive.
     */
    public static boolean getAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Logs the flag under logTag and then returns it, so each read through this method writes one
     * debug line.
     */
    public static boolean logVideoEnabled() {
        LogUtils.logDebugWithStack(logTag,
                StringDecoder.decodeString(new byte[]{}, 38) + videoEnabled);
        return videoEnabled;
    }

    public static int getBannerInterval() {
        return bannerInterval;
    }

    public static int getAdLevel() {
        return adLevel;
    }

    /**
     * -1 means not set, because it is both the initial value and the fallback for a missing key.
     */
    public static int getPageOffset() {
        return pageOffset;
    }

    public static int setBidCount(int value) {
        bidCount = value;
        return value;
    }

    public static String getAdUnitId() {
        return adUnitId;
    }

    public static boolean getNativeAdEnabled() {
        return nativeAdEnabled;
    }

    /** Once the SDK reports ready, reads the feature switches from the settings store. */
    public static void registerCallbacks() {
        // Logged once per call. Each call registers a new listener instance, and each registered
        // listener sets the switches again when READY arrives.
        LogUtils.logDebugWithStack(logTag, StringDecoder.decodeString(new byte[]{}, 0xb6));
        AdSdkManager.getInstance().addListener(new AdSdkManager.Listener() {
            @Override
            public void onStageChanged(InitStage stage, InitResult result) {
                // Every other stage or result, including READY with a non-OK result, leaves the
                // switches as they are, so they stay false if initialization never succeeds.
                if (stage == InitStage.READY && result == InitResult.OK) {
                    // equals is called on each returned value, so the store must return a non-null
                    // string for every key. A switch turns on only on an exact match.
                    String reward = SettingsStore.getConfigValue(StringDecoder.decodeString(new byte[]{}, 0x29));
                    AppBootstrap.setRewardEnabled(reward.equals(StringDecoder.decodeString(new byte[]{}, 0x0b)));
                    // This local autoLoad shadows the static field; setAutoLoad is what writes the
                    // field.
                    String autoLoad = SettingsStore.getConfigValue(StringDecoder.decodeString(new byte[]{}, 0x5b));
                    AppBootstrap.setAutoLoad(autoLoad.equals(StringDecoder.decodeString(new byte[]{}, 0x64)));
                    String interstitial = SettingsStore.getConfigValue(StringDecoder.decodeString(new byte[]{}, 0xc6));
                    AppBootstrap.setInterstitialEnabled(interstitial.equals(StringDecoder.decodeString(new byte[]{}, 0x5c)));
                    String ads = SettingsStore.getConfigValue(StringDecoder.decodeString(new byte[]{}, 0x1a));
                    AppBootstrap.setAdsEnabled(ads.equals(StringDecoder.decodeString(new byte[]{}, 0x00)));
                    String nativeAd = SettingsStore.getConfigValue(StringDecoder.decodeString(new byte[]{}, 0xa1));
                    AppBootstrap.setNativeAdEnabled(nativeAd.equals(StringDecoder.decodeString(new byte[]{}, 0xae)));
                    LogUtils.logDebugWithStack(getLogTag(), AppBootstrap.getRewardEnabled()
                            ? StringDecoder.decodeString(new byte[]{}, 0x81)
                            : StringDecoder.decodeString(new byte[]{}, 0x8a));
                    LogUtils.logDebugWithStack(getLogTag(), AppBootstrap.getInterstitialEnabledValue()
                            ? StringDecoder.decodeString(new byte[]{}, 0x80)
                            : StringDecoder.decodeString(new byte[]{}, 0xe1));
                    // Both of the last two log calls branch on the autoLoad flag. The ads and
                    // native switches set above are not logged.
                    LogUtils.logDebugWithStack(getLogTag(), getAutoLoadFlag()
                            ? StringDecoder.decodeString(new byte[]{}, 0xe0)
                            : StringDecoder.decodeString(new byte[]{}, 0x5e));
                    LogUtils.logDebugWithStack(getLogTag(), getAutoLoadFlag()
                            ? StringDecoder.decodeString(new byte[]{}, 0x8b)
                            : StringDecoder.decodeString(new byte[]{}, 0x19));
                }
            }
        });
    }

    /**
     * Comes from the tracking section with a -1 fallback; getCacheHoursValue returns the same
     * field.
     */
    public static int getCacheHours() {
        return cacheHours;
    }

    public static boolean getAutoLoadFlagCopy() {
        return autoLoad;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static String setEndpointUrl(String value) {
        endpointUrl = value;
        return value;
    }

    public static int setTimeoutMs(int value) {
        timeoutMs = value;
        return value;
    }

    public static String setFallbackUrl(String value) {
        fallbackUrl = value;
        return value;
    }

    public static int setSessionId(int value) {
        sessionId = value;
        return value;
    }

    public static String getVipConfig() {
        return vipConfigJson;
    }

    public static int getLoadDelay() {
        return loadDelay;
    }

    public static String setAdUnitId(String value) {
        adUnitId = value;
        return value;
    }

    /**
     * Logs the current flag under logTag and returns it; the value was last set from the top-level
     * config.
     */
    public static boolean logBannerEnabled() {
        LogUtils.logDebugWithStack(logTag,
                StringDecoder.decodeString(new byte[]{}, 80) + bannerEnabled);
        return bannerEnabled;
    }

    /**
     * Returns the same field as getPageOffset; loadRemoteConfig uses it to log the value just
     * parsed.
     */
    public static int getPageOffsetValue() {
        return pageOffset;
    }

    public static int getRefreshInterval() {
        return refreshInterval;
    }

    public static int getAdSlotIdValue() {
        return adSlotId;
    }

    public static int setConfigVersion(int value) {
        configVersion = value;
        return value;
    }

    public static int setRewardCount(int value) {
        rewardCount = value;
        return value;
    }

    /**
     * Logs and returns the splash flag. It is true only when the top-level key held a non-zero
     * number.
     */
    public static boolean logSplashEnabled() {
        LogUtils.logDebugWithStack(logTag,
                StringDecoder.decodeString(new byte[]{}, 174) + splashEnabled);
        return splashEnabled;
    }

    /**
     * -1 after a load that lacked this key, 0 before any load.
     */
    public static int getSplashTimeout() {
        return splashTimeout;
    }

    public static boolean getDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Null before any load, because the field starts null. After a load it is never null: the
     * fallback there is an empty string.
     */
    public static String getConfigJson() {
        return configJson;
    }

    public static int setLoadDelay(int value) {
        loadDelay = value;
        return value;
    }

    public static int getPushMode() {
        return pushMode;
    }

    /**
     * -1 both initially and when the config section lacks its key.
     */
    public static int getRewardDelay() {
        return rewardDelay;
    }

    public static boolean setInterstitialEnabled(boolean value) {
        interstitialEnabled = value;
        return value;
    }

    public static String getFallbackUrlCopy() {
        return fallbackUrl;
    }

    public static boolean setSplashEnabled(boolean value) {
        splashEnabled = value;
        return value;
    }

    public static String setServerHost(String value) {
        serverHost = value;
        return value;
    }

    public static int setSplashTimeout(int value) {
        splashTimeout = value;
        return value;
    }

    public static String getCdnUrlValue() {
        return cdnUrl;
    }

    public static int getPushModeValue() {
        return pushMode;
    }

    /**
     * Logs and returns the debug flag; loadRemoteConfig stores it before the summary log of the
     * four flags.
     */
    public static boolean logDebugEnabled() {
        LogUtils.logDebugWithStack(logTag,
                StringDecoder.decodeString(new byte[]{}, 209) + debugEnabled);
        return debugEnabled;
    }

    public static int getPageLimit() {
        return pageLimit;
    }

    /**
     * A missing key gives 0 here, unlike adLevel, adCacheSize and splashTimeout, which fall back
     * to -1.
     */
    public static int getBidFloor() {
        return bidFloor;
    }

    public static boolean setAdsEnabled(boolean value) {
        adsEnabled = value;
        return value;
    }

    public static int getBannerIntervalValue() {
        return bannerInterval;
    }

    public static String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public static boolean setNativeAdEnabled(boolean value) {
        nativeAdEnabled = value;
        return value;
    }

    public static String setApiBaseUrl(String value) {
        apiBaseUrl = value;
        return value;
    }

    public static int setPageOffset(int value) {
        pageOffset = value;
        return value;
    }

    public static int getAppVersionValue() {
        return appVersion;
    }

    public static int getDailyLimitValue() {
        return dailyLimit;
    }

    public static int getSessionIdValue() {
        return sessionId;
    }

    public static boolean setDebugEnabled(boolean value) {
        debugEnabled = value;
        return value;
    }

    public static int getSessionTimeoutValue() {
        return sessionTimeout;
    }

    public static int getAdLevelValue() {
        return adLevel;
    }

    /**
     * Logs and returns the raw text that loadRemoteConfig also parses as the fourth nested JSON
     * section.
     */
    public static String logUserAgent() {
        LogUtils.logDebugWithStack(logTag,
                StringDecoder.decodeString(new byte[]{}, 230) + userAgent);
        return userAgent;
    }

    public static String getApiBaseUrlValue() {
        return apiBaseUrl;
    }

    public static boolean getBannerEnabled() {
        return bannerEnabled;
    }

    /**
     * Returns bidCount, as getBidCountRaw does: -1 until the config section supplies a value.
     */
    public static int getBidCountValue() {
        return bidCount;
    }

    public static String setConfigJson(String value) {
        configJson = value;
        return value;
    }

    public static String setCdnUrl(String value) {
        cdnUrl = value;
        return value;
    }

    public static String getServerHostValue() {
        return serverHost;
    }

    public static int getRewardCountValue() {
        return rewardCount;
    }

    public static int getSplashDelay() {
        return splashDelay;
    }

    public static int setCacheSize(int value) {
        cacheSize = value;
        return value;
    }

    public static int getRewardCount() {
        return rewardCount;
    }

    /**
     * loadRemoteConfig reads this as the source text of the user-agent section.
     */
    public static String getUserAgentValue() {
        return userAgent;
    }

    /**
     * Comes from the tracking section with a -1 fallback; getCacheSizeValue returns the same
     * field.
     */
    public static int getCacheSize() {
        return cacheSize;
    }

    public static int setAdCacheSize(int value) {
        adCacheSize = value;
        return value;
    }

    public static int getRetryCountValue() {
        return retryCount;
    }

    public static int getCacheSizeValue() {
        return cacheSize;
    }

    public static String getFallbackUrl() {
        return fallbackUrl;
    }

    public static int setPageLimit(int value) {
        pageLimit = value;
        return value;
    }

    public static int setRefreshInterval(int value) {
        refreshInterval = value;
        return value;
    }

    public static boolean getInterstitialEnabledValue() {
        return interstitialEnabled;
    }

    public static boolean setVideoEnabled(boolean value) {
        videoEnabled = value;
        return value;
    }

    public static boolean getSplashEnabled() {
        return splashEnabled;
    }

    public static int setRewardDelay(int value) {
        rewardDelay = value;
        return value;
    }

    public static int setBidFloor(int value) {
        bidFloor = value;
        return value;
    }

    public static int getConfigVersionValue() {
        return configVersion;
    }

    /**
     * loadRemoteConfig logs this right after storing it. A missing key shows -1.
     */
    public static int getPageLimitValue() {
        return pageLimit;
    }

    public static int getBidFloorValue() {
        return bidFloor;
    }

    public static int getCacheHoursValue() {
        return cacheHours;
    }

    public static boolean getVideoEnabled() {
        return videoEnabled;
    }

    public static String setUserAgent(String value) {
        userAgent = value;
        return value;
    }

    public static String setReportUrl(String value) {
        reportUrl = value;
        return value;
    }

    public static int setCacheHours(int value) {
        cacheHours = value;
        return value;
    }

    /**
     * Set only by the READY listener when the stored value matches its expected string;
     * getRewardEnabledValue returns the same field.
     */
    public static boolean getRewardEnabled() {
        return rewardEnabled;
    }

    public static int setDailyLimit(int value) {
        dailyLimit = value;
        return value;
    }

    public static int setBannerInterval(int value) {
        bannerInterval = value;
        return value;
    }

    public static String getReportUrlValue() {
        return reportUrl;
    }

    public static int getRewardDelayValue() {
        return rewardDelay;
    }

    public static int getLoadDelayValue() {
        return loadDelay;
    }

    public static String getEndpointUrlValue() {
        return endpointUrl;
    }

    public static String getAdUnitIdValue() {
        return adUnitId;
    }

    public static int getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * Same field as getBidCountValue; loadRemoteConfig uses it for logging.
     */
    public static int getBidCountRaw() {
        return bidCount;
    }

    public static int getRefreshIntervalValue() {
        return refreshInterval;
    }

    /**
     * loadRemoteConfig logs this next to the ad slot id. Both come from top-level keys with no
     * fallback, so a missing key shows 0.
     */
    public static int getTimeoutMsValue() {
        return timeoutMs;
    }

    public static int setAdLevel(int value) {
        adLevel = value;
        return value;
    }

    public static int setSessionTimeout(int value) {
        sessionTimeout = value;
        return value;
    }

    public static int getSplashTimeoutValue() {
        return splashTimeout;
    }

    public static boolean getRewardEnabledValue() {
        return rewardEnabled;
    }

    public static boolean setBannerEnabled(boolean value) {
        bannerEnabled = value;
        return value;
    }

    public static int getPageSize() {
        return pageSize;
    }

    /**
     * Used by the delayed task and the READY listener. It returns the same tag the log* helpers
     * read directly.
     */
    public static String getLogTag() {
        return logTag;
    }

}
