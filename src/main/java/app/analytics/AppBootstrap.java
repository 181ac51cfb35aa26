/*
 * Reports analytics events through a set of singletons. initSdk runs a one-time startup sequence
 * over the caches, time sync, logger and page listener. report passes each event through
 * filterEvent, then fills common device, time and user fields with addCommonParams. Before
 * initialization events are buffered in ConfigCache; afterwards they are stored in CacheManager or
 * sent directly, and flushed once 30 are counted. Page and foreground callbacks share
 * pageStartTime to measure time spent on IBase activities, which onPageEnd hands to BaseLogger
 * before flushing events.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.UserValueStore;
import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;
import app.assetconfig.TimeTracker;
import app.sdk.core.internal.db.CacheManager;
import app.config2.ConfigCache;

import com.app.util.StringDecoder;
import com.ads.baidu.DeviceHelper;
import com.qq.e.base.IBase;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import util.text.MessageBuilder;

/**
 * 上报管理器
 */
@SuppressWarnings("ALL")
public class AppBootstrap {

    /**
     * Set to the current synced time on each onAppForeground call; nothing else in this class
     * reads it.
     */
    public long sessionStartTime = 0;
    /**
     * Zero means no page timing is running. onPageStart and onAppForeground set it only when it is
     * zero, and onPageEnd resets it to zero after measuring.
     */
    private long pageStartTime = 0;

    /**
     * Set only at the very end of initSdk, so any step that throws leaves it false and the next
     * initSdk call retries the whole sequence.
     */
    private boolean initialized = false;

    private static AppBootstrap instance;

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static AppBootstrap getInstance() {
        if(instance == null) {
            instance = new AppBootstrap();
        }
        return instance;
    }

    private AppBootstrap(){
    }

    /**
     * Prepares the event filter and loads nested config values; unlike initSdk this has no guard
     * against repeated calls.
     */
    public void init(Application app) {
        EventFilter.getInstance().init();

        ConfigCache.getInstance().loadNestedValues();
    }

    public Context appContext;

    /**
     * The order matters: caches are flushed and reloaded, and time is synced, before the logger
     * and page listener start. The common values are saved last. Errors are caught and logged, so
     * the caller never sees them.
     */
    public void initSdk(Context context) {
        if(initialized) return;

        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 106), StringDecoder.decodeString(new byte[]{}, 41));

        try {
            // Kept in a public field for other code to use after startup.
            appContext = context;

            flushCache();

            ConfigCache.getInstance().clearValue(StringDecoder.decodeString(new byte[]{}, 97), 0);

            EventFilter.getInstance().loadCache();

            TimeTracker.getInstance().syncTime();

            CacheManager.getInstance().loadCache(context);
            UserValueStore.getInstance().loadUserValues();

            //启动日志器
            BaseLogger.getInstance().start();

            // 启动页面监听器
            OpenListener.getInstance().register();
            ConfigCache.getInstance().loadCommonValues();
            ConfigCache.getInstance().recordsPruned();

            CacheManager.getInstance().saveCommonValues();

            initialized = true;
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 210), StringDecoder.decodeString(new byte[]{}, 68) + e);
        }
    }

    /**
     * 上报一个事件
     */
    public synchronized void report(String evtName, Map<String, Object> paramMap) {
        // Everything runs under the instance lock, so concurrent reports are handled one at a
        // time.
        try {
            // Filtering uses the untrimmed name, before trimString runs.
            if(filterEvent(evtName, paramMap)) {
                return;
            }

            evtName = trimString(evtName);
            if (paramMap == null) {
                paramMap = new HashMap<String, Object>();
            }

            // Mutates the caller's map in place, so a passed map comes back with the common fields
            // added.
            addCommonParams(evtName, paramMap);

            // Before initSdk finishes, fully built events go to ConfigCache.recordEvent instead of
            // the database.
            if(!initialized) {
                ConfigCache.getInstance().recordEvent(evtName, paramMap);
                return;
            }

            BaseLogger.getInstance().logEvent(evtName, paramMap);

            // Events that EventFilter marks as blocked are sent at once via reportDirect and are
            // not stored; all others are stored as a JSON string.
            if(!handleSpecialEvent(evtName, paramMap)) {
                CacheManager.getInstance().insertB(evtName, new JSONObject(paramMap).toString());
            }

            // A flush is triggered once the count from getOpenCount reaches 30, checked after
            // every stored event.
            if(CacheManager.getInstance().getOpenCount() >= 30) {
                CacheManager.getInstance().flushEvents();
            }

        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.logError( StringDecoder.decodeString(new byte[]{}, 21), StringDecoder.decodeString(new byte[]{}, 198) + e);
        }
    }

    /**
     * Skips filtering and common params: the map is stored as given and the common values are
     * saved right away.
     */
    public void reportJson(String evtName, HashMap<String,Object> paramMap) {
        CacheManager.getInstance().insertMain(evtName, new JSONObject(paramMap).toString());
        CacheManager.getInstance().saveCommonValues();
    }

    public void reportDirect(String evtName, HashMap<String,Object> paramMap) {
        CacheManager.getInstance().reportDirect(evtName, paramMap);
    }

    public void reportEvent(String evtName, HashMap<String,String> paramMap) {
        ConfigCache.getInstance().reportEvent(evtName, paramMap);
    }

    /**
     * Only activities implementing IBase start timing, and an already running timer is never
     * restarted.
     */
    public void onPageStart(Activity activity) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 10), StringDecoder.decodeString(new byte[]{}, 4) + activity.getLocalClassName());

        if (!(activity instanceof IBase)) {
            return;
        }

        if (pageStartTime == 0) {
            pageStartTime = TimeTracker.getInstance().getNowDate().getTime();
        }
    }

    /**
     * Builds the payload with BaseLogger and sends it through report, so error reports go through
     * the same filtering as other events.
     */
    public void reportError(int errorId, String errorName, String msg) {
        HashMap<String, Object> params = BaseLogger.getInstance().buildPayload(errorId, errorName, msg);
        report(StringDecoder.decodeString(new byte[]{}, 19), params);
    }

    public void recordFirstOpenTime() {
        long begin_time = KeyValueStore.getLong3(StringDecoder.decodeString(new byte[]{}, 0), 0);
        if(begin_time == 0) {
            KeyValueStore.putLong3(StringDecoder.decodeString(new byte[]{}, 68), TimeTracker.getInstance().getNowDate().getTime());
        }
    }

    /**
     * The log lines run for every activity; timing and the flush below happen only for IBase
     * activities.
     */
    public void onPageEnd(Activity activity) {
        LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 42) + activity.getLocalClassName());
        if (!(activity instanceof IBase)) {
            return;
        }

        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 189), StringDecoder.decodeString(new byte[]{}, 197) + pageStartTime);

        // The read, reset and record happen under the lock, so each started timer is counted at
        // most once. For example, a start at 1,000 ms and an end at 4,500 ms records 3,500. A zero
        // or negative span is dropped.
        synchronized (this) {
            if (pageStartTime > 0) {
                int timeSpent = (int) (TimeTracker.getInstance().getNowDate().getTime() - pageStartTime);
                pageStartTime = 0;
                if (timeSpent > 0) {
                    BaseLogger.getInstance().recordSpent(timeSpent);
                }
            }
        }

        CacheManager.getInstance().flushEvents();
    }

    public void onAppForeground() {
        sessionStartTime = TimeTracker.getInstance().getNowDate().getTime();
        if (pageStartTime == 0) {
            pageStartTime = TimeTracker.getInstance().getNowDate().getTime();
        }
    }

    /**
     * Null or empty names are returned unchanged; others lose leading and trailing whitespace.
     */
    private String trimString(String evtName) {
        try {
            if (!TextUtils.isEmpty(evtName)) {
                evtName = evtName.trim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return evtName;
    }

    /**
     * Returns true when the event was already delivered directly and must not also be stored.
     */
    private boolean handleSpecialEvent(String evtName, Map<String, Object> paramMap) {

        boolean result = false;
        if(EventFilter.getInstance().isBlocked(evtName)) {
            CacheManager.getInstance().reportDirect(evtName, paramMap);
            result = true;
        }
        return result;
    }

    public void flushCache() {
        ConfigCache.getInstance().flush();
    }

    /**
     * Compares the current time with a stored timestamp that defaults to 0. A gap of at least
     * 86,400,000 ms (24 hours), which includes a missing timestamp, picks the first value;
     * anything shorter picks the second.
     */
    public String getUserType() {
        long nowtime = TimeTracker.getInstance().getNowDate().getTime();
        long daytime = KeyValueStore.getLong3(StringDecoder.decodeString(new byte[]{}, 245), 0);
        if ( (nowtime - daytime) >= 24 * 60 * 60 * 1000) {
            return StringDecoder.decodeString(new byte[]{}, 58);
        } else {
            return StringDecoder.decodeString(new byte[]{}, 111);
        }
    }

    /**
     * Returns true when the event should be dropped. A report switch of 0 drops every event before
     * the index check. Otherwise a stored string matching a fixed value drops all but whitelisted
     * events. Finally, any event that findIndex locates is recorded by EventFilter and dropped.
     */
    public boolean filterEvent(String evt_name, Map<String, Object> paramMap) {
        final int log_type_block = ConfigCache.getInstance().getReportSwitch();
        if (log_type_block == 0) {
            LogUtils.logDebug( StringDecoder.decodeString(new byte[]{}, 228), StringDecoder.decodeString(new byte[]{}, 148));
            return true;

        } else {
            String last_appname = KeyValueStore.getString4(StringDecoder.decodeString(new byte[]{}, 52), "");
            if (StringDecoder.decodeString(new byte[]{}, 165).equals(last_appname)) {
                if (!EventFilter.getInstance().isWhitelisted(evt_name)) {
                    String tag = StringDecoder.decodeString(new byte[]{}, 219);
                    StringBuilder builder = MessageBuilder.newBuilder(evt_name);
                    MessageBuilder.appendText(new byte[]{}, 192, builder, last_appname);
                    LogUtils.logDebug(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 130)).toString());
                    return true;
                }
            }
        }

        int chk_idx = EventFilter.getInstance().findIndex(evt_name);
        if (chk_idx != -1) {
            String tag = StringDecoder.decodeString(new byte[]{}, 122);
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendDecoded(new byte[]{}, 101, builder, evt_name);
            LogUtils.logDebug(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 142)).append(paramMap).toString());

            EventFilter.getInstance().recordBlocked(chk_idx, evt_name, paramMap);

            return true;
        }

        return false;
    }

    /**
     * Adds the name, current time, a fresh random UUID, two config values, the time-sync flag, a
     * stored string, the user type and several device identifiers.
     */
    public void addCommonParams(String evtName, Map<String, Object> paramMap) {

        paramMap.put(StringDecoder.decodeString(new byte[]{}, 114), evtName);
        paramMap.put(StringDecoder.decodeString(new byte[]{}, 203), TimeTracker.getInstance().getNowDate().getTime());
        paramMap.put(StringDecoder.decodeString(new byte[]{}, 116), UUID.randomUUID().toString());

        paramMap.put(StringDecoder.decodeString(new byte[]{}, 227),
                ConfigCache.getInstance().getValue(StringDecoder.decodeString(new byte[]{}, 26), 1));
        paramMap.put(StringDecoder.decodeString(new byte[]{}, 31),
                ConfigCache.getInstance().getValue(StringDecoder.decodeString(new byte[]{}, 229), 1));

        paramMap.put(StringDecoder.decodeString(new byte[]{}, 13), TimeTracker.getInstance().synced ? 1 : 0);
        paramMap.put(StringDecoder.decodeString(new byte[]{}, 219), KeyValueStore.getString4(StringDecoder.decodeString(new byte[]{}, 151), ""));

        paramMap.put(StringDecoder.decodeString(new byte[]{}, 248), getUserType());

        paramMap.put(StringDecoder.decodeString(new byte[]{}, 183), DeviceHelper.getAndroidId());
        paramMap.put(StringDecoder.decodeString(new byte[]{}, 63), DeviceHelper.getInstallId());
        paramMap.put(StringDecoder.decodeString(new byte[]{}, 186), DeviceHelper.getDeviceBrand());
        paramMap.put(StringDecoder.decodeString(new byte[]{}, 196), DeviceHelper.resolveDeviceId());
        // This key was already used above, so this put replaces the timestamp stored under it.
        paramMap.put(StringDecoder.decodeString(new byte[]{}, 203), DeviceHelper.getCachedOrDefaultId());

        // 添加 HashMap 中的所有键值对
        HashMap hashMap = ConfigCache.getInstance().userValues;
        if (hashMap != null && hashMap.size() > 0) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 43), StringDecoder.decodeString(new byte[]{}, 135) + hashMap);
            paramMap.putAll(hashMap);
        }
    }

    /**
     * Stored in ConfigCache and merged into every later event by addCommonParams.
     */
    public void setGlobalParams(Map<String, Object> paramMap) {
        ConfigCache.getInstance().setUserValues(paramMap);
    }

    public void saveStringPref(String value) {
        KeyValueStore.putString3(StringDecoder.decodeString(new byte[]{}, 220), value);
    }

    /**
     * Delegates to the page listener's foreground handling.
     */
    public void triggerUpload() {
        OpenListener.getInstance().onForeground();

    }

    public void setUserId(String usrId) {
        ConfigCache.getInstance().setUserId(usrId);
    }
}
