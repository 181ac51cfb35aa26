/*
 * Forwards analytics and lifecycle calls to a list of SdkBridge plugins, and queues events that
 * carry a parameter map for a background thread. applicationAttachBaseContext fills the plugin
 * list from asset XML configs, each naming a class that is loaded reflectively. event with a map
 * adds an entry to pendingEvents and wakes dispatchThread, which drains the queue in batches, adds
 * timing parameters, and passes each event to every listener and to reportKeyBehavior. Most other
 * calls reach the listeners directly on the caller's thread. The thread starts only in init, so
 * events queued earlier wait in the queue until then.
 */
package analytics.events;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ads.baidu.DeviceHelper;
import com.app.util.StringDecoder;

import app.analytics.agent.AnalyticsAgent;
import app.assetconfig.AssetConfigLoader;
import app.assetconfig.LogUtils;
import app.assetconfig.KeyValueStore;
import app.assetconfig.UsageTracker;
import app.analytics.core.base.tracker.SingletonBase;
import app.device.facade.DeviceIdFacade;
import app.init.lifecycle.AdSdkManager;
import app.common.format.text.ErrorMessageBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Process-wide singleton obtained through SingletonBase; all state below is shared by every caller
 * of getInstance.
 */
public class AnalyticsManager extends SingletonBase {

    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 174);

    /**
     * Queue of event name and parameter copy pairs, guarded by its own monitor; event(Context,
     * String, HashMap) adds to it and dispatchThread drains it.
     */
    private final ArrayList<Map.Entry<String, HashMap<String, String>>> pendingEvents = new ArrayList<>();
    /**
     * Filled only by loadPlugin and read by every forwarding method without a lock.
     */
    private final List<SdkBridge> listeners = new ArrayList<>();
    /**
     * Three states for the AnalyticsAgent probe in reportKeyBehavior: -1 not yet tried, 0 probe
     * failed, 1 agent usable.
     */
    private int thirdPartyState = -1;
    /**
     * Guards init so the dispatch thread is started at most once; Thread.start throws if called
     * twice.
     */
    private boolean initialized = false;

    private Thread dispatchThread = new Thread() {
        @Override
        public void run() {
            super.run();
            // Local batch reused across rounds, so the queue lock is held only while entries are
            // copied out, not while listeners run.
            ArrayList<Map.Entry<String, HashMap<String, String>>> cachedEvent = new ArrayList<>();
            while (true) {
                try {
                    while (true) {
                        synchronized (pendingEvents) {
                            cachedEvent.addAll(pendingEvents);
                            pendingEvents.clear();
                        }
                        if (cachedEvent.size() > 0) {
                            dispatchEvents(AdSdkManager.getInstance().getApplication(), cachedEvent);
                            cachedEvent.clear();
                        }
                        // Checking the queue and waiting under the same monitor that event() takes
                        // to notify means a notify cannot land between the check and the wait and
                        // be lost.
                        synchronized (dispatchThread) {
                            // events queued while dispatching must not wait for the next notify
                            boolean empty;
                            // The lock order here is dispatchThread then pendingEvents; event()
                            // takes the two locks one after the other, never nested, so the two
                            // threads cannot deadlock.
                            synchronized (pendingEvents) {
                                empty = pendingEvents.isEmpty();
                            }
                            if (empty) {
                                // wait releases the dispatchThread monitor until event() calls
                                // notify.
                                dispatchThread.wait();
                            }
                        }
                        // The pause after each round batches events that arrive close together:
                        // three events queued within 150 ms of a wake-up are dispatched in one
                        // later round.
                        Thread.sleep(200);
                    }
                } catch (Throwable t) {
                    StringBuilder stringBuilder = ErrorMessageBuilder.messageBuilder(t);
                    stringBuilder.append(StringDecoder.decodeString(new byte[]{}, 214)).append(t);
                    LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 193), stringBuilder.toString());
                }
            }
        }
    };


    public static AnalyticsManager getInstance() {
        return (AnalyticsManager) SingletonBase.getInstance(AnalyticsManager.class);
    }

    /**
     * Runs on dispatchThread only; for each queued event, in queue order, it extends the
     * parameters, then notifies all listeners and the key-behavior agent.
     */
    private void dispatchEvents(Application application, ArrayList<Map.Entry<String, HashMap<String, String>>> events) {

        try {
            if (events.isEmpty()) {
                return;
            }

            for (Map.Entry<String, HashMap<String, String>> i : events) {
                String eventName = i.getKey();
                HashMap<String, String> addition = i.getValue();
                // Mutates the queued map in place, so the copy made next already holds any timing
                // keys added here.
                sdkExtendParameters(eventName, addition);
                // All listeners receive this same map instance for the event.
                final HashMap<String, String> param = new HashMap<>(addition);

                final String tag = StringDecoder.decodeString(new byte[]{}, 41);
                LogUtils.logDebugWithStack(tag, StringDecoder.decodeString(new byte[]{}, 219) + eventName);
                // A throw from any listener jumps to the catch below, so the remaining events in
                // this batch are not delivered; the caller clears the batch afterwards either way.
                for (SdkBridge sdk : listeners) {
                    sdk.event(application.getApplicationContext(), eventName, param);
                }
                reportKeyBehavior(eventName, param);
            }
        } catch (Throwable t) {
            StringBuilder stringBuilder = ErrorMessageBuilder.messageBuilder(t);
            stringBuilder.append(StringDecoder.decodeString(new byte[]{}, 182)).append(t);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 159), stringBuilder.toString());
        }
    }

    /**
     * Probes AnalyticsAgent lazily on the first call and forwards only when the probe succeeded;
     * the probe is never retried after it fails.
     */
    public void reportKeyBehavior(String event, HashMap<String, String> params) {
        if (thirdPartyState == -1) {
            thirdPartyState = 0;
            try {
                // 动态三方统计判断
                AnalyticsAgent.getInstance();
                thirdPartyState = 1;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (thirdPartyState == 1) {
            AnalyticsAgent.getInstance().keyBehaviorEvent(event, params);

        }
    }

    /**
     * This and the other activity callbacks pass straight to each listener in load order on the
     * calling thread.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (SdkBridge sdk : listeners) {
            sdk.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnCreate(Activity activity) {
        for (SdkBridge sdk : listeners) {
            sdk.onCreate(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for (SdkBridge sdk : listeners) {
            sdk.onDestroy(activity);
        }
    }

    public void activityOnPause(Activity activity) {
        for (SdkBridge sdk : listeners) {
            sdk.onPause(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for (SdkBridge sdk : listeners) {
            sdk.onResume(activity);
        }

    }

    /**
     * Plugins must be loaded before the loop so that they receive this attach callback; discovery
     * uses the Application, not the supplied context.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        loadPluginsFromConfig(application);
        for (SdkBridge sdk : listeners) {
            sdk.applicationAttachBaseContext(application);
        }
    }

    public void applicationOnCreate(Application application) {
        for (SdkBridge sdk : listeners) {
            sdk.applicationOnCreate(application);
        }
    }

    public void bonus(double amount, int item_number) {
        for (SdkBridge sdk : listeners) {
            sdk.bonus(amount, item_number);
        }
    }

    public void bonus(String event_id, int item_number, double amount, int source) {
        for (SdkBridge sdk : listeners) {
            sdk.bonus(event_id, item_number, amount, source);
        }
    }

    public void buy(String item, int amount, double consume) {
        for (SdkBridge sdk : listeners) {
            sdk.buy(item, amount, consume);
        }
    }

    /**
     * A throw from one listener skips the listeners after it; the error is only printed.
     */
    public void crashUpload(String key, HashMap<String, Object> value) {
        try {
            for (SdkBridge sdk : listeners) {
                sdk.crashUpload(key, value);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Names with a particular prefix go through the queued map path with an empty map, so they
     * pick up timing parameters; other names, including null or empty ones, go directly to
     * listeners and then to reportKeyBehavior without parameters.
     */
    public void event(Context context, String eventName) {
        if (!TextUtils.isEmpty(eventName) && eventName.startsWith(StringDecoder.decodeString(new byte[]{}, 202))) {
            HashMap<String, String> addition = new HashMap<>();
            event(context, eventName, addition);
        } else {
            for (SdkBridge sdk : listeners) {
                sdk.event(context, eventName);
            }
            reportKeyBehavior(eventName, null);
        }
    }

    public void event(Context context, String eventName, String eventLabel) {
        // A null label falls back to the name-only form rather than building a map.
        if (eventLabel == null) {
            event(context, eventName);
        } else {
            for (SdkBridge sdk : listeners) {
                sdk.event(context, eventName, eventLabel);
            }
            // The agent gets the label as a one-entry map keyed by the event name, e.g. name
            // "open" with label "menu" becomes {open=menu}.
            HashMap<String, String> param = new HashMap<>(1);
            param.put(eventName, eventLabel);
            reportKeyBehavior(eventName, param);
        }
    }

    public void event(Context context, String eventName, HashMap<String, String> param) {
        try {
            synchronized (pendingEvents) {
                // The caller's map is copied so later changes to it do not alter the queued event;
                // a null map makes the copy throw, which is logged below and the event is not
                // queued.
                pendingEvents.add(new AbstractMap.SimpleEntry<>(eventName, new HashMap<>(param)));
            }
            // Notify only after the queue lock is released, so the woken thread can drain without
            // blocking.
            synchronized (dispatchThread) {
                dispatchThread.notify();
            }

        } catch (Throwable ex) {
            StringBuilder stringBuilder = ErrorMessageBuilder.messageBuilder(ex);
            stringBuilder.append(StringDecoder.decodeString(new byte[]{}, 191)).append(ex);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 90), stringBuilder.toString());
        }
    }

    public void eventValue(Context context, String event_id, HashMap<String, String> param, int value) {
        for (SdkBridge sdk : listeners) {
            sdk.eventValue(context, event_id, param, value);
        }
    }

    public void failLevel(String level, String cause) {
        for (SdkBridge sdk : listeners) {
            sdk.failLevel(level, cause);
        }
        // The agent receives a prefixed name built from the level; the level is appended as given,
        // and a null level is appended as "null".
        reportKeyBehavior(StringDecoder.decodeString(new byte[]{}, 123) + level, null);
    }

    public void finishLevel(String level, String score) {
        for (SdkBridge sdk : listeners) {
            sdk.finishLevel(level, score);
        }
        reportKeyBehavior(StringDecoder.decodeString(new byte[]{}, 198) + level, null);
    }

    /**
     * Only the first call has any effect: it starts dispatching, initialises every listener, then
     * queues the launch events, which go through the queue and not directly to listeners.
     */
    public void init(Context context) {
        if (!initialized) {
            initialized = true;
            Thread thread = dispatchThread;
            if (thread != null) {
                thread.start();
            }

            for (SdkBridge sdk : listeners) {
                sdk.init(context);
            }

            //第一次使用应用
            int isFirstUse = KeyValueStore.getInt3(StringDecoder.decodeString(new byte[]{}, 241), 0);
            if (isFirstUse == 0) {
                KeyValueStore.putInt2(StringDecoder.decodeString(new byte[]{}, 4), 1);
                event(context, StringDecoder.decodeString(new byte[]{}, 247));
            }
            //每次使用应用
            event(context, StringDecoder.decodeString(new byte[]{}, 157));
        }
    }

    /**
     * Sends directly to listeners with device readings added, bypassing the queue, the timing
     * parameters and reportKeyBehavior; a non-null map passed in is modified in place.
     */
    public void limitedEvent(Context context, String eventName, HashMap<String, String> param) {
        if (param == null) {
            param = new HashMap<>();
        }
        String ssid = DeviceHelper.getWifiSsid();
        param.put(StringDecoder.decodeString(new byte[]{}, 233), ssid);
        // String concatenation turns each numeric reading into its decimal text, e.g. a volume of
        // 7 becomes "7".
        String musicVolume = "" + DeviceHelper.getMusicVolume();
        param.put(StringDecoder.decodeString(new byte[]{}, 244), musicVolume);
        String batteryLevel = "" + DeviceHelper.getBatteryLevel();
        param.put(StringDecoder.decodeString(new byte[]{}, 236), batteryLevel);
        String batteryLevel1 = "" + DeviceHelper.getBatteryLevel2();
        param.put(StringDecoder.decodeString(new byte[]{}, 111), batteryLevel1);

        for (SdkBridge sdk : listeners) {
            sdk.event(context, eventName, param);
        }
    }

    public void onPageEnd(String page_name) {
        for (SdkBridge sdk : listeners) {
            sdk.onPageEnd(page_name);
        }
    }

    public void onPageStart(String page_name) {
        for (SdkBridge sdk : listeners) {
            sdk.onPageStart(page_name);
        }
    }

    public void pay(double cash, double coin, int source) {
        for (SdkBridge sdk : listeners) {
            sdk.pay(cash, coin, source);
        }
    }

    public void pay(double cash, String product_id, int amount, double price, int source) {
        for (SdkBridge sdk : listeners) {
            sdk.pay(cash, product_id, amount, price, source);
        }
    }

    public void profileSignIn(String user_id) {
        for (SdkBridge sdk : listeners) {
            sdk.profileSignIn(user_id);
        }
    }

    public void profileSignIn(String provider, String user_id) {
        for (SdkBridge sdk : listeners) {
            sdk.profileSignIn(provider, user_id);
        }
    }

    public void profileSignOff() {
        for (SdkBridge sdk : listeners) {
            sdk.profileSignOff();
        }
    }

    public void realTimeUpload(String key, HashMap<String, Object> map) {
        try {
            for (SdkBridge sdk : listeners) {
                sdk.realTimeUpload(key, map);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Adds idle-time parameters only for keywords with a specific prefix; empty or null keywords
     * and other names leave the map unchanged.
     */
    public void sdkExtendParameters(String keyword, HashMap<String, String> addition) {
        try {

            if (TextUtils.isEmpty(keyword)) return;
            if (!keyword.startsWith(StringDecoder.decodeString(new byte[]{}, 254))) return;

            int sec = UsageTracker.sharedInstance().getSecondsSinceLastUse();
            // Seconds are capped at 40 and a flag is added; e.g. 55 seconds stores "40" plus the
            // flag, while 12 seconds stores "12" under a different key.
            if (sec > 40) {
                addition.put(StringDecoder.decodeString(new byte[]{}, 222), "40");
                addition.put(StringDecoder.decodeString(new byte[]{}, 220), StringDecoder.decodeString(new byte[]{}, 146));
            } else {
                addition.put(StringDecoder.decodeString(new byte[]{}, 113), "" + sec);
            }
            // The uncapped value in milliseconds is always added for matching keywords, e.g. 55
            // gives "55000".
            addition.put(StringDecoder.decodeString(new byte[]{}, 228), "" + sec * 1000);


        } catch (Throwable t) {
            t.printStackTrace();
        }


    }

    public void setAccountId(String account_id) {
        for (SdkBridge sdk : listeners) {
            sdk.setAccountId(account_id);
        }
    }

    public void setFirstLaunchEvent(Context context, List<String> list) {
        for (SdkBridge sdk : listeners) {
            sdk.setFirstLaunchEvent(context, list);
        }
    }

    public void setOpenGLContext(GL10 gl) {
        for (SdkBridge sdk : listeners) {
            sdk.setOpenGLContext(gl);
        }
    }

    public void setPlayerLevel(int player_level) {
        for (SdkBridge sdk : listeners) {
            sdk.setPlayerLevel(player_level);
        }
        // Like the level methods, the agent gets a prefixed name with the level appended, e.g.
        // level 7 ends in "7".
        reportKeyBehavior(StringDecoder.decodeString(new byte[]{}, 124) + player_level, null);
    }

    public void startLevel(String level) {
        for (SdkBridge sdk : listeners) {
            sdk.startLevel(level);
        }
        reportKeyBehavior(StringDecoder.decodeString(new byte[]{}, 109) + level, null);
    }

    public void trackCommonParameter(Map<String, Object> param) {
        for (SdkBridge sdk : listeners) {
            sdk.trackCommonParameter(param);
        }
    }

    public void trackCustomParameter(String param) {
        for (SdkBridge sdk : listeners) {
            sdk.trackCustomParameter(param);
        }
    }

    public void use(String item, int amount, double price) {
        for (SdkBridge sdk : listeners) {
            sdk.use(item, amount, price);
        }
    }

    /**
     * Collects distinct plugin class names from the asset configs, then loads each in first-seen
     * order; the listener order follows this list.
     */
    private void loadPluginsFromConfig(Context context) {
        ArrayList<String> pluginIds = new ArrayList<>();
        try {
            // The config list is filtered by a key that DeviceIdFacade derives; null or empty
            // results load no plugins.
            List<String> xmlList = AssetConfigLoader.listConfigs(context,
                    DeviceIdFacade.shared().decodeKey(StringDecoder.decodeString(new byte[]{}, 40)));

            if (xmlList == null || xmlList.size() == 0) {
                return;
            }

            for (String s : xmlList) {
                // A fresh factory per config; a parse error in any config ends the scan, but names
                // already collected are still loaded by the loop after the try.
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    // Rejecting DOCTYPE declarations stops the parser from processing document
                    // type definitions or external entities in the config text.
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                    // parser without this feature; parse as before
                }
                DocumentBuilder builder = factory.newDocumentBuilder();
                // The config text is turned into bytes with the platform default charset before
                // parsing.
                Document document = builder.parse(new ByteArrayInputStream(s.getBytes()));
                Element root = document.getDocumentElement();
                if (root != null) {
                    NodeList nodeList = root.getElementsByTagName(StringDecoder.decodeString(new byte[]{}, 148));
                    // Only the first matching element counts; when the tag is absent, item returns
                    // null and the config is skipped.
                    Element classId = (Element) nodeList.item(0);
                    // Duplicate names across configs are kept once, so a class is instantiated at
                    // most once per call.
                    if (classId != null && !pluginIds.contains(classId.getTextContent())) {
                        pluginIds.add(classId.getTextContent());
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        for (String id : pluginIds) {
            loadPlugin(id, context);
        }
    }

    /**
     * Instantiates a named class through this class's own loader and registers it only if it
     * implements SdkBridge; classes that cannot be found or constructed are skipped without any
     * log.
     */
    private void loadPlugin(String className, Context context) {

        if (className == null) {
            return;
        }

        final ClassLoader classLoader = getClass().getClassLoader();
        try {
            final Class<SdkBridge> sdkBridgeClass = SdkBridge.class;
            final Class<?> tempClass = classLoader.loadClass(className);
            if (sdkBridgeClass.isAssignableFrom(tempClass)) {
                // newInstance needs an accessible no-argument constructor; any failure is
                // swallowed by the catch below.
                final SdkBridge plugin = (SdkBridge) tempClass.newInstance();
                listeners.add(plugin);
            }
        } catch (Exception ignored) {
        }
    }

}
