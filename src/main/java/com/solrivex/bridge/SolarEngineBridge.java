/*
 * Connects the app's config and consent framework to an attribution and event-tracking engine.
 * init only registers two config listeners. The first, on an empty or matching config result,
 * pre-initialises engine storage and calls initSDKAndAttribution, which starts the engine at most
 * once for the shared session and sends the attribution JSON to parseJson. The second passes one
 * config key's data to reportTj. parseJson stores accepted attribution values in preferences and
 * updates the app channel, either directly or through AccountIdTask. Events that arrive before the
 * engine reports success wait in eventQueue until the init callback flushes them, and reportkafka
 * separately sends each event name once, with device identifiers, through EventReporter.
 */
package com.solrivex.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ads.baidu.DeviceHelper;
import com.app.util.StringDecoder;

import lib.logging.sdk.core.output.SdkLogger;
import app.analytics.agent.SdkAdapter;
import lib.platform.base.common.TaskExecutor;
import lib.platform.base.common.report.EventReporter;
import lib.platform.base.common.report.listener.SolarAttributionListener;
import lib.platform.base.common.util.AppInfoUtils;
import lib.platform.base.common.util.ConstantStrings;
import app.assetconfig.LogUtils;
import lib.platform.base.common.util.PrefsUtils;
import lib.platform.sdk.ConfigManager;
import lib.platform.sdk.ConsentService;
import app.actions.ConfigCallback;
import app.actions.StringCallback;
import lib.solar.engine.core.AdRequest;
import lib.solar.engine.core.CacheEntry;
import lib.solar.engine.core.EngineConfig;
import lib.solar.engine.core.InitCallback;
import lib.solar.engine.core.NavigationSession;
import lib.solar.engine.core.event.CustomEvent;
import lib.solar.engine.core.event.EventBridge;
import lib.solar.engine.core.event.Resource;
import lib.solar.engine.core.logging.BaseLogger;
import lib.solar.engine.core.track.TrackEvent;
import lib.solar.engine.core.track.TrackEventType;
import lib.solar.engine.core.util.EngineChecks;
import lib.solar.engine.core.util.LoadFindIpTask;
import lib.solar.engine.core.util.storage.AdManager;
import lib.solar.engine.core.util.storage.ListItem;
import lib.text.format.impl.ErrorMessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SolarEngineBridge extends ConsentService {

    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 135);
    /**
     * Set only by the engine's init callback when it gets code 0; until then reportTj queues
     * events instead of tracking them.
     */
    public boolean isSolarInitSuccess = false;
    /**
     * Holds event names that wait for a successful engine init; the list is cleared after the
     * flush in onInitComplete.
     */
    private List<String> eventQueue = new ArrayList();
    /**
     * Static, so one listener is shared by all instances. It is notified when attribution is
     * parsed, when attribution fails without a cached result, or when attribution is skipped
     * because the preference flag is already set.
     */
    private static SolarAttributionListener mSolarAttributionResultListener;

    public SolarEngineBridge() {
    }

    @Override
    public boolean init(Context context) {
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 44), StringDecoder.decodeString(new byte[]{}, 188));
        DeviceHelper.setPrimaryValue(StringDecoder.decodeString(new byte[]{}, 78), StringDecoder.decodeString(new byte[]{}, 8));
        // Reacts only when the result is empty or equals one specific value; any other result
        // leaves the engine uninitialised.
        ConfigManager.getDefault().addListener(new StringCallback() {
            @Override
            public void onResult(String s) {
                StringBuilder newSb = new StringBuilder();
                String message = ErrorMessageBuilder.buildMessage(new byte[]{}, 56, newSb, s);
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 167), message);
                if (TextUtils.isEmpty(s) || TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 193), s)) {
                    // The engine key is a meta value read by AppInfoUtils through the adapter's
                    // context, not through the context passed to init.
                    String str = AppInfoUtils.getMetaValue(SdkAdapter.getInstance().getContext(), StringDecoder.decodeString(new byte[]{}, 157));
                    NavigationSession session = NavigationSession.SessionHolder.INSTANCE;
                    Context initContext = context;
                    // Locks the shared session, the same monitor used for engine initialisation
                    // and custom-event enqueueing, so pre-init cannot interleave with those steps.
                    synchronized (session) {
                        // pre-initialise the engine's storage once a context and a key are present
                        if (!LoadFindIpTask.isNull(initContext) && !TextUtils.isEmpty(str)) {
                            // ListItem.instance is created lazily and then reused; a later call
                            // does not replace it.
                            if (ListItem.instance == null) {
                                ListItem.instance = new ListItem(initContext);
                            }
                            ListItem.setFlag("", true);
                            SdkLogger.DEFAULT.info("SolarEngineSDK.PreInitManager", "solar engine sdk preInit success!");
                        } else {
                            SdkLogger.DEFAULT.warn("SolarEngineSDK.PreInitManager", "solar engine sdk preInit failed!");
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    String keyMessage = ErrorMessageBuilder.appendString(new byte[]{}, 5, sb, str);
                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 129), keyMessage);
                    // Runs whether or not pre-init succeeded, and passes the key exactly as read,
                    // even when it is empty.
                    SolarEngineBridge.this.initSDKAndAttribution(context, str);
                }
            }
        });
        ConfigManager.getDefault().addKeyListener(StringDecoder.decodeString(new byte[]{}, 114), new ConfigCallback() {
            @Override
            public void onConfig(String key, String data) {
                StringBuilder sb = new StringBuilder();
                ErrorMessageBuilder.appendLabel(new byte[]{}, 83, sb, key);
                String message = ErrorMessageBuilder.buildMessage(new byte[]{}, 78, sb, data);
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 209), message);
                // Only one key of this listener triggers reportTj; other keys are only logged.
                if (key.equals(StringDecoder.decodeString(new byte[]{}, 102))) {
                    SolarEngineBridge.this.reportTj(data);
                }
            }
        });
        return true;
    }

    /**
     * Sends one event name to the engine. Two reserved names, compared ignoring case, map to a
     * fixed EventBridge or a fixed Resource record, and any other name becomes a custom event. Any
     * exception is printed and swallowed, so one bad event does not abort a queue flush.
     */
    private void trackSoarEngine(String str) {
        String str2 = StringDecoder.decodeString(new byte[]{}, 201);
        try {
            LogUtils.log(str2, StringDecoder.decodeString(new byte[]{}, 54) + str);
            if (str.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 80))) {
                EventBridge event = new EventBridge(StringDecoder.decodeString(new byte[]{}, 85),
                        StringDecoder.decodeString(new byte[]{}, 5), null);
                NavigationSession.SessionHolder.INSTANCE.trackEvent(event);
            } else if (str.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 168))) {
                Resource resource = new Resource("", 1.0, StringDecoder.decodeString(new byte[]{}, 68),
                        "", "", "", 1, 1, "", null);
                NavigationSession.SessionHolder.INSTANCE.trackResource(resource);
            } else {
                CustomEvent customEvent = new CustomEvent(str, null, null);
                NavigationSession session = NavigationSession.SessionHolder.INSTANCE;
                // Validation and enqueue happen under the session lock, so they cannot interleave
                // with engine init.
                synchronized (session) {
                    // Custom events that fail EngineChecks.isValid are dropped without a log.
                    if (EngineChecks.isValid(customEvent)) {
                        session.enqueue(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT, customEvent.eventName,
                                null, null, customEvent.properties));
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when str matches one of two patterns. If str starts with the prefix, everything
     * after its first character is checked against one pattern; otherwise the whole string is
     * checked against the other. Null or empty input returns false.
     */
    private boolean isAllNumStr(String str) {
        String dataTemp = StringDecoder.decodeString(new byte[]{}, 201);
        String matchingDict = StringDecoder.decodeString(new byte[]{}, 190);
        String strTmp = StringDecoder.decodeString(new byte[]{}, 65);
        if (!TextUtils.isEmpty(str)) {
            if (str.startsWith(strTmp)) {
                if (str.substring(1, str.length()).matches(dataTemp)) {
                    return true;
                }
            } else if (str.matches(matchingDict)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the channel lookup on the task executor, off the calling thread. The task receives
     * extraValue before accountId, which matches its constructor order, and the result arrives
     * later through setBuyChannel rather than here.
     */
    private void oppoStoreAccountIdHandle(String accountId, String extraValue) {
        TaskExecutor.Provider.get().execute(new AccountIdTask(this, extraValue, accountId));
    }

    /**
     * Applies one attribution result. optString returns an empty string for missing fields, so
     * every value read here is non-null and toLowerCase below cannot fail on a missing channel.
     */
    private void parseJson(JSONObject jSONObject) {
        String str = StringDecoder.decodeString(new byte[]{}, 56);
        try {
            LogUtils.log(str, StringDecoder.decodeString(new byte[]{}, 38) + jSONObject.toString());
            String str2 = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 135));
            String str3 = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 105));
            String carrierName = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 195));
            String androidId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 41));
            String str5 = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 39));
            // One specific channel value is replaced by a fixed value before it is used.
            if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 161), str5)) {
                str5 = StringDecoder.decodeString(new byte[]{}, 35);
            }
            // Each value is saved only when isAllNumStr accepts it; a rejected value leaves the
            // stored preference untouched.
            if (isAllNumStr(carrierName)) {
                PrefsUtils.putString(ConstantStrings.KEY_ATTRIBUTION_VALUE, carrierName);
            }
            if (isAllNumStr(androidId)) {
                PrefsUtils.putString(ConstantStrings.KEY_ATTRIBUTION_EXTRA, androidId);
            }
            if (isAllNumStr(str3)) {
                PrefsUtils.putString(ConstantStrings.KEY_ACCOUNT_ID, str3);
            }
            // Written before the channel update, so the flag is set even if a later step throws.
            PrefsUtils.putInt(StringDecoder.decodeString(new byte[]{}, 138), 1);
            String lowerChannel = str5.toLowerCase();
            String tid = DeviceHelper.getStoredPreference();
            StringBuilder carrierNameStr = new StringBuilder();
            carrierNameStr.append(StringDecoder.decodeString(new byte[]{}, 249)).append(lowerChannel).append(StringDecoder.decodeString(new byte[]{}, 105)).append(tid);
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 2), carrierNameStr.toString());
            // without a stored value, channels of this kind are resolved through a remote lookup
            if (!lowerChannel.contains(StringDecoder.decodeString(new byte[]{}, 249)) || !TextUtils.isEmpty(tid)) {
                // The direct update is taken when the lowercased channel lacks the marker or a
                // stored value exists. Only a marked channel with an empty stored value goes to
                // the remote lookup.
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 161), StringDecoder.decodeString(new byte[]{}, 83));
                // Passes the channel and the JSON's first field with 0, the same call that
                // setBuyChannel makes.
                SdkAdapter.getInstance().updateChannel(str5, str2, 0);
            } else {
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 62), StringDecoder.decodeString(new byte[]{}, 189));
                // The lookup runs asynchronously, so the result listener below may finish before
                // the channel is updated.
                oppoStoreAccountIdHandle(str5, str3);
            }
            // The static field is read once into a local, so the null check and onFinish see the
            // same listener.
            SolarAttributionListener listener = mSolarAttributionResultListener;
            if (listener != null) {
                listener.onFinish();
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 227), StringDecoder.decodeString(new byte[]{}, 91));
            }
            // Set last, so it stays unset if any earlier step threw.
            PrefsUtils.putBoolean(StringDecoder.decodeString(new byte[]{}, 106), true);
        } catch (Throwable e) {
            // When an exception occurs before the listener call, the listener is not notified on
            // this path.
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 9), ErrorMessageBuilder.newErrorBuilder(e).append(StringDecoder.decodeString(new byte[]{}, 15)).append(e).toString());
        }
    }

    /**
     * Configures and starts the engine with the given key. It records the resolved device id as
     * the channel and derives debug mode from a stored int. It attaches an attribution listener
     * unless a preference says attribution is already handled, and initialises the engine at most
     * once for the shared session.
     */
    private void initSDKAndAttribution(Context context, String str) {
        String accountId = DeviceHelper.resolveDeviceId();
        NavigationSession session = NavigationSession.SessionHolder.INSTANCE;

        // An empty id leaves both the stored channel and the engine's channel property untouched.
        if (!TextUtils.isEmpty(accountId)) {
            CacheEntry.EntryHolder.INSTANCE.getStore().accountChannel = accountId;

            if (LoadFindIpTask.isNotEmpty(accountId)) {
                AdManager.setProperty("_channel", accountId);
            }
        }

        StringBuilder sb = new StringBuilder();
        String channelMessage = ErrorMessageBuilder.buildMessage(new byte[]{}, 61, sb, accountId);
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 170), channelMessage);
        // Debug mode is on only when the stored int is exactly 1; 0 or any other value gives
        // false.
        boolean isDebug = DeviceHelper.getStoredInt() == 1;
        StringBuilder sb2 = new StringBuilder();
        String debugMessage = ErrorMessageBuilder.buildFlagMessage(new byte[]{}, 149, sb2, isDebug);
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 177), debugMessage);

        EngineConfig.Builder configBuilder = new EngineConfig.Builder();
        configBuilder.active = true;
        configBuilder.enabled = true;
        configBuilder.debugMode = isDebug;
        EngineConfig sdkConfig = new EngineConfig(configBuilder);
        // When this flag is already true, no attribution listener is attached and the result
        // listener is notified immediately instead.
        if (!PrefsUtils.getBoolean(StringDecoder.decodeString(new byte[]{}, 168), false)) {
            sdkConfig.attributionListener = new AdRequest() {
                @Override
                public void onFail(int errorCode) {
                    StringBuilder sb = new StringBuilder();
                    String message = ErrorMessageBuilder.appendIntMessage(new byte[]{}, 198, sb, errorCode);
                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 124), message);

                    // Debug state is re-read from the session here, so it can differ from the
                    // isDebug chosen when the config was built.
                    boolean isDebug = NavigationSession.SessionHolder.INSTANCE.debugMode;
                    EngineChecks.setDebug(isDebug);

                    JSONObject json = null;

                    // in debug mode fall back to the cached attribution result
                    if (isDebug) {
                        // A cached attribution JSON is parsed only in debug mode; otherwise json
                        // stays null and the result listener is notified directly.
                        String cacheJsonStr = ListItem.getString("attribution_cache", "");
                        if (LoadFindIpTask.isNotEmpty(cacheJsonStr)) {
                            try {
                                // A malformed cache is logged and then treated as if there were no
                                // cache.
                                json = new JSONObject(cacheJsonStr);
                            } catch (JSONException e) {
                                ((BaseLogger) CacheEntry.EntryHolder.INSTANCE.getLogger()).logException(e);
                            }
                        }
                    }

                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 203), StringDecoder.decodeString(new byte[]{}, 225) + json);
                    if (json != null) {
                        parseJson(json);
                    } else {
                        SolarAttributionListener listener = mSolarAttributionResultListener;
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }
                }

                @Override
                public void onSuccess(JSONObject json) {
                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 235), StringDecoder.decodeString(new byte[]{}, 37) + json);
                    // Success and the debug-cache fallback both go through parseJson, so they
                    // update the channel and preferences the same way.
                    parseJson(json);
                }
            };
        } else {
            SolarAttributionListener listener = mSolarAttributionResultListener;
            if (listener != null) {
                listener.onFinish();
            }
        }

        InitCallback callback = new InitCallback() {
            @Override
            public void onInitComplete(int code) {
                // Code 0 means success. Any other code is only logged, so isSolarInitSuccess stays
                // false and events keep collecting in eventQueue.
                if (code == 0) {
                    // Reports a fixed init event, which is subject to reportkafka's once-per-name
                    // rule.
                    reportkafka(StringDecoder.decodeString(new byte[]{}, 181));
                    // Set before the flush, so any reportTj call from this point on tracks
                    // directly instead of queueing.
                    isSolarInitSuccess = true;

                    boolean isDebug = NavigationSession.SessionHolder.INSTANCE.debugMode;
                    EngineChecks.setDebug(isDebug);
                    // The identity id is fetched only in debug mode, and only for the log message.
                    String id = isDebug ? CacheEntry.EntryHolder.INSTANCE.getIdentityProvider().getId() : null;

                    StringBuilder sb = new StringBuilder();
                    ErrorMessageBuilder.appendErrorCode(new byte[]{}, 139, sb, code);
                    String message = ErrorMessageBuilder.appendString(new byte[]{}, 73, sb, id);
                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 166), message);

                    // flush events that arrived before the engine was ready
                    if (eventQueue != null && eventQueue.size() > 0) {
                        for (String event : eventQueue) {
                            trackSoarEngine(event);
                        }
                        // Cleared after the loop. trackSoarEngine catches its own errors, so one
                        // failing event does not stop the rest from being sent.
                        eventQueue.clear();
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    String message = ErrorMessageBuilder.buildErrorCode(new byte[]{}, 52, sb, code);
                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 122), message);
                }
            }
        };

        synchronized (session) {
            // compareAndSet lets only the first caller initialise the engine. Later calls, such as
            // repeated config results, only log a warning, and their config and callback are
            // discarded.
            if (session.initialized.compareAndSet(false, true)) {
                CacheEntry holder = CacheEntry.EntryHolder.INSTANCE;
                if (LoadFindIpTask.isNull(sdkConfig)) {
                    EngineConfig.Builder b = new EngineConfig.Builder();
                    sdkConfig = new EngineConfig(b);
                }
                // The engine reports back through callback, and that callback drives the
                // eventQueue flush.
                holder.initialize(context, str, null, sdkConfig, callback);
            } else {
                SdkLogger.DEFAULT.warn("SolarEngineSDK.SolarEngine", "Please do not call init repeatedly");
            }
        }
    }

    private void reportTj(String str) {
        // For one reserved name, a non-zero stored int makes the call return after a log, with no
        // tracking and no report. Otherwise the name is replaced by a fixed event name and another
        // stored int is set to 1.
        if (str.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 149))) {
            if (PrefsUtils.getInt(StringDecoder.decodeString(new byte[]{}, 225), 0) != 0) {
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 3), StringDecoder.decodeString(new byte[]{}, 174));
                return;
            }
            String sStat = StringDecoder.decodeString(new byte[]{}, 79);
            PrefsUtils.putInt(StringDecoder.decodeString(new byte[]{}, 11), 1);
            str = sStat;
        }
        // Before init succeeds, the event waits in eventQueue for onInitComplete to flush it;
        // reportkafka below runs in both cases.
        if (!this.isSolarInitSuccess) {
            List<String> list = this.eventQueue;
            if (list != null) {
                list.add(str);
            }
        } else {
            trackSoarEngine(str);
        }
        reportkafka(str);
    }

    /**
     * Sends an event to EventReporter with device identifiers, at most once per event name. Four
     * names are excluded outright, and a boolean preference keyed by the event name records each
     * report that is sent.
     */
    private void reportkafka(String str) {
        if (!StringDecoder.decodeString(new byte[]{}, 230).equals(str) && !StringDecoder.decodeString(new byte[]{}, 60).equals(str) && !StringDecoder.decodeString(new byte[]{}, 21).equals(str) && !StringDecoder.decodeString(new byte[]{}, 50).equals(str)) {
            StringBuilder sb = new StringBuilder();
            String string = ErrorMessageBuilder.appendString(new byte[]{}, 113, sb, str);
            // each event is reported only once
            if (PrefsUtils.getBoolean(string, false)) {
                StringBuilder sb2 = ErrorMessageBuilder.createBuilder(str);
                String replace = ErrorMessageBuilder.buildSuffix(new byte[]{}, 79, sb2);
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 201), replace);
            } else {
                // When EventReporter has no instance yet, nothing is sent and the flag stays
                // false, so a later call can still report the event.
                if (EventReporter.instance != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put(StringDecoder.decodeString(new byte[]{}, 255), str);
                    String oaid = DeviceHelper.getOaid();
                    hashMap.put(StringDecoder.decodeString(new byte[]{}, 31), oaid);
                    String vaid = DeviceHelper.getSavedToken();
                    hashMap.put(StringDecoder.decodeString(new byte[]{}, 214), vaid);
                    String oz = DeviceHelper.getStoredValueIfClean();
                    hashMap.put(StringDecoder.decodeString(new byte[]{}, 236), oz);
                    String st = DeviceHelper.getSecondaryStoredValueIfClean();
                    hashMap.put(StringDecoder.decodeString(new byte[]{}, 73), st);
                    EventReporter.instance.report(SdkAdapter.getInstance().getContext(), StringDecoder.decodeString(new byte[]{}, 34), hashMap);
                    // Written after report returns, so an exception from report leaves the event
                    // eligible to be sent again.
                    PrefsUtils.putBoolean(string, true);
                }
            }
        } else {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 182), StringDecoder.decodeString(new byte[]{}, 61));
        }
    }

    /**
     * Called by ChannelRequestCallback with the task's accountId and either the decoded value or
     * an empty string; its package-private access keeps callers inside this package.
     */
    final void setBuyChannel(String str, String str2) {
        SdkAdapter.getInstance().updateChannel(str, str2, 0);
    }

    /**
     * The payment, lifecycle and generic event callbacks from ConsentService do nothing here; in
     * this class, events reach the engine through the config key listener and reportTj.
     */
    @Override
    public void pay(double d, String str, int i, double d2, int i2) {
    }

    @Override
    public void pay(double d, double d2, int i) {
    }

    @Override
    public void onActivityResult(Activity activity, int i, int i2, Intent intent) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void event(Context context, String str) {
    }

    @Override
    public void event(Context context, String str, String str2) {
    }

    @Override
    public void event(Context context, String str, HashMap<String, String> hashMap) {
    }

    /**
     * Replaces the static listener for all instances; passing null stops further notifications.
     */
    public static void setSolarAttributionResultListener(SolarAttributionListener obj) {
        mSolarAttributionResultListener = obj;
    }
}
