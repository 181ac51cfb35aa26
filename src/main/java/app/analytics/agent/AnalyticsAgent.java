/*
 * Collects app lifecycle callbacks, payments and named events and passes them to plugin objects
 * created by reflection from class names found in asset XML configs. applicationOnCreate reads the
 * configs and loads the extra plugin list at once, while init starts the background flush thread,
 * loads the main plugin list and starts the bridges. event(String, HashMap) queues a copied entry
 * under the pendingEvents lock and wakes flushThread, which drains the queue and sends each entry
 * to every ConsentService listener, then to keyBehaviorEvent and StatsManager.reportEvent.
 * pluginClassNames is filled only by applicationOnCreate, so init loads the main plugins only if
 * that ran first.
 */
package app.analytics.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.norvivel.analytics.SdkEventBridge;

import app.assetconfig.AssetConfigLoader;
import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;
import app.analytics.sdk.base.tracker.SingletonBase;
import app.device.facade.DeviceIdFacade;
import app.init.lifecycle.AdSdkManager;
import app.feed.xml.NoticeConfig;
import app.common.text.builder.StringBuilders;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AnalyticsAgent extends SingletonBase {
    /**
     * Queue shared by callers of event() and flushThread, always touched under its own monitor;
     * each entry pairs an event name with a private copy of its parameters.
     */
    private final ArrayList<Map.Entry<String, HashMap<String, String>>> pendingEvents = new ArrayList<>();
    /**
     * Fallback returned by getActiveFlag only when reading the configured value throws; updated by
     * setActiveFlag.
     */
    private int activeFlag = 0;
    /**
     * ConsentService plugins whose init returned true; each lifecycle, payment and event call is
     * passed to all of them in the order they were added.
     */
    private final List<ConsentService> eventListeners = new ArrayList<>();
    /**
     * Makes init run once, since starting flushThread a second time would throw
     * IllegalThreadStateException.
     */
    private boolean initialized = false;
    /**
     * Null until applicationAttachBaseContext or applicationOnCreate runs; loadConfig leaves both
     * plugin lists empty while it is null.
     */
    private Application application = null;

    // Drains queued events in the background; woken up by event().
    private Thread flushThread = new Thread() {
        @Override
        public void run() {
            super.run();
            // Batch local to the thread, reused across loops and cleared after each flush.
            ArrayList<Map.Entry<String, HashMap<String, String>>> events = new ArrayList<>();
            while (true) {
                try {
                    // Only the copy happens under the lock, so callers of event() never wait while
                    // listeners run.
                    synchronized (pendingEvents) {
                        events.addAll(pendingEvents);
                        pendingEvents.clear();
                    }
                    if (events.size() > 0) {
                        flushEvents(AdSdkManager.getInstance().getApplication(), events);
                        events.clear();
                    }
                    // The emptiness check and wait() use this thread object's monitor, the same
                    // one event() notifies on after adding. An event added before the check skips
                    // the wait, and one added after it cannot notify until wait() releases the
                    // monitor, so no wake-up is lost.
                    synchronized (flushThread) {
                        if (pendingEvents.isEmpty()) {
                            wait();
                        }
                    }
                    // The 200 ms pause after each wake lets events that arrive close together be
                    // drained as one batch.
                    Thread.sleep(200);
                } catch (Throwable e) {
                    String msg = StringBuilders.errorBuilder(e)
                            .append(StringDecoder.decodeString(new byte[0], 49)).append(e).toString();
                    LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[0], 190), msg);
                }
            }
        }
    };

    /**
     * Returns the shared instance that SingletonBase keeps for this class.
     */
    public static AnalyticsAgent getInstance() {
        return (AnalyticsAgent) SingletonBase.getInstance(AnalyticsAgent.class);
    }

    /**
     * Returns false for a null name, a class that cannot be found or built, or a type that is
     * neither ConsentService nor BaseLogger. A recognised ConsentService returns true even when
     * its init returns false, but it is kept only on success; a BaseLogger is attached and not
     * kept.
     */
    private boolean loadPlugin(String pluginClassName) {
        if (pluginClassName == null) {
            return false;
        }
        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[0], 74), pluginClassName);

        try {
            Class<?> pluginClass = Class.forName(pluginClassName);
            // ConsentService is tested first, so a class of both types is handled only as a
            // ConsentService.
            if (ConsentService.class.isAssignableFrom(pluginClass)) {
                ConsentService instance = (ConsentService) pluginClass.newInstance();
                if (instance.init(application)) {
                    eventListeners.add(instance);
                }
                return true;
            }
            if (BaseLogger.class.isAssignableFrom(pluginClass)) {
                ((BaseLogger) pluginClass.newInstance()).attach(application);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Loads only the main list; the extra list is loaded in applicationOnCreate.
     */
    private void loadPlugins() {
        for (String pluginClassName: pluginClassNames) {
            loadPlugin(pluginClassName);
        }
    }

    /**
     * Static lists cleared and refilled by each loadConfig call, without duplicates.
     */
    private static final List<String> pluginClassNames = new ArrayList<>();
    private static final List<String> extraPluginClassNames = new ArrayList<>();

    /**
     * For each XML string from AssetConfigLoader, takes the text of the first element for each of
     * two tag names and adds it to the matching list if absent. Because the catch wraps the whole
     * loop, one malformed config ends reading of all later ones. Example: configs A and B naming
     * the same class give one entry; if A fails to parse, B is never read.
     */
    private void loadConfig() {
        pluginClassNames.clear();
        extraPluginClassNames.clear();
        // Clearing comes before this check, so a call with no application leaves empty lists
        // rather than stale ones.
        if (application == null) {
            return;
        }
        try {
            String folderPath = DeviceIdFacade.shared().decodeKey(StringDecoder.decodeString(new byte[0], 83));
            LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 161), StringDecoder.decodeString(new byte[0], 60) + folderPath);
            List<String> assetList = AssetConfigLoader.listConfigs(application, folderPath);
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[0], 31), StringDecoder.decodeString(new byte[0], 179) + assetList.size());
            for (int i = 0; i < assetList.size(); i++) {
                String xml = assetList.get(i);
                DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                // getBytes uses the platform default charset.
                InputStream is = new ByteArrayInputStream(xml.getBytes());
                Document doc = db.parse(is);
                Element rootElement = doc.getDocumentElement();
                if (rootElement == null) {
                    continue;
                }
                NodeList trackerList = rootElement.getElementsByTagName(StringDecoder.decodeString(new byte[0], 135));
                // item(0) is null when the tag is missing, and that config is then skipped for
                // this list.
                Element trackerElement = (Element) trackerList.item(0);
                if (trackerElement != null) {
                    if (!pluginClassNames.contains(trackerElement.getTextContent())) {
                        pluginClassNames.add(trackerElement.getTextContent());
                    }
                }
                NodeList extraTrackerList = rootElement.getElementsByTagName(StringDecoder.decodeString(new byte[0], 250));
                Element extraTrackerElement = (Element) extraTrackerList.item(0);
                if (extraTrackerElement != null) {
                    if (!extraPluginClassNames.contains(extraTrackerElement.getTextContent())) {
                        extraPluginClassNames.add(extraTrackerElement.getTextContent());
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ConsentService listener: eventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Listeners run before EventBridge is told, and the same order holds for pause, resume and
     * destroy.
     */
    public void activityOnCreate(Activity activity) {
        for (ConsentService listener: eventListeners) {
            listener.onCreate(activity);
        }
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 212), StringDecoder.decodeString(new byte[0], 129));
        EventBridge.getDefault().onActivityCreated();
    }

    public void activityOnDestroy(Activity activity) {
        for (ConsentService listener: eventListeners) {
            listener.onDestroy(activity);
        }
        EventBridge.getDefault().onActivityDestroyed(activity);
    }

    public void activityOnPause(Activity activity) {
        for (ConsentService listener: eventListeners) {
            listener.onPause(activity);
        }
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 201), StringDecoder.decodeString(new byte[0], 40));
        EventBridge.getDefault().onActivityPaused();
    }

    public void activityOnResume(Activity activity) {
        for (ConsentService listener: eventListeners) {
            listener.onResume(activity);
        }
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 36), StringDecoder.decodeString(new byte[0], 248));
        EventBridge.getDefault().onActivityResumed();
    }

    public void applicationAttachBaseContext(Application application, Context context) {
        this.application = application;
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 147), StringDecoder.decodeString(new byte[0], 105));
    }

    /**
     * Sets application first because loadPlugin passes it to each plugin's init or attach.
     */
    public void applicationOnCreate(Application application) {
        this.application = application;
        loadConfig();
        for (String pluginClassName: extraPluginClassNames) {
            loadPlugin(pluginClassName);
        }
        String msg = StringDecoder.decodeString(new byte[0], 93) + extraPluginClassNames.size()
                + StringDecoder.decodeString(new byte[0], 132) + pluginClassNames.size();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 110), msg);
    }

    /**
     * Runs synchronously on the caller's thread and skips the queue, keyBehaviorEvent and
     * StatsManager.
     */
    public void event(String eventName, String value) {
        for (ConsentService listener: eventListeners) {
            listener.event(getApplication(), eventName, value);
        }
    }

    /**
     * A null map becomes empty, and the map is copied so later changes by the caller do not reach
     * the queued event. Events queued before init starts flushThread wait in the queue until then.
     */
    public void event(String eventName, HashMap<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilders.appendLabeled(new byte[0], 21, builder, eventName);
        String msg = builder.append(StringDecoder.decodeString(new byte[0], 241)).append(params).toString();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 172), msg);
        try {
            synchronized (pendingEvents) {
                pendingEvents.add(new AbstractMap.SimpleEntry<>(eventName, new HashMap<>(params)));
            }
            // notify must run while holding flushThread's monitor, and it pairs with the
            // check-then-wait in run().
            synchronized (flushThread) {
                flushThread.notify();
            }
        } catch (Throwable e) {
            String errorMsg = StringBuilders.errorBuilder(e)
                    .append(StringDecoder.decodeString(new byte[0], 96)).append(e).toString();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[0], 168), errorMsg);
        }
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Later calls only log. Order: flush thread, SdkEventBridge, main plugins, then EventBridge.
     */
    public void init() {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 76), StringDecoder.decodeString(new byte[0], 34));
        if (initialized) {
            return;
        }
        initialized = true;
        if (flushThread != null) {
            flushThread.start();
        }
        SdkEventBridge.initialize();
        loadPlugins();
        EventBridge.getDefault().init();
    }

    public boolean isQueryEventTrigger(String eventName) {
        return StatsManager.getInstance().isFlagSet(eventName);
    }

    public long queryEventTriggerNewTime(String eventName) {
        return StatsManager.getInstance().getLong(eventName);
    }

    public int queryAdTypeDisPlayIgnoreAdOutsideCount(String adType) {
        return StatsManager.getInstance().getCount(adType);
    }

    public int queryAdTypeDisPlayCount(String adType) {
        return StatsManager.getInstance().getHitCount(adType);
    }

    /**
     * A non-empty NoticeConfig value is parsed, pushed to EventBridge and returned; an empty one
     * falls back to KeyValueStore with default 0, which is not pushed. Example: "3" calls
     * configure(3) and returns 3, while "x" throws NumberFormatException and returns the
     * activeFlag field.
     */
    public int getActiveFlag() {
        try {
            String activeFlagStr = NoticeConfig.getInstance().getValue(StringDecoder.decodeString(new byte[0], 114));
            if (!TextUtils.isEmpty(activeFlagStr)) {
                int acFlag = Integer.parseInt(activeFlagStr);
                EventBridge.getDefault().configure(acFlag);
                return acFlag;
            }
            return KeyValueStore.getInt(StringDecoder.decodeString(new byte[0], 85), 0);
        } catch (Throwable e) {
            String msg = StringBuilders.errorBuilder(e)
                    .append(StringDecoder.decodeString(new byte[0], 71)).append(e).toString();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[0], 23), msg);
            return activeFlag;
        }
    }

    /**
     * getActiveFlag still prefers the configured values, so this value is returned only when
     * reading them throws.
     */
    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
        EventBridge.getDefault().configure(this.activeFlag);
    }

    public void setAppointEventListener(StatsManager.Listener listener) {
        StatsManager.getInstance().setListener(listener);
    }

    public void registerMonitorEvent(ArrayList<String> paramList) {
        StatsManager.getInstance().setTrackedIds(paramList);
    }

    /**
     * Sends synchronously to EventBridge; flushEvents also calls it for each queued event, after
     * the listeners.
     */
    public void keyBehaviorEvent(String key, HashMap<String, String> stringHashMapParam) {
        if (stringHashMapParam == null) {
            stringHashMapParam = new HashMap<>();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilders.appendTagged(new byte[0], 55, builder, key);
        String msg = builder.append(StringDecoder.decodeString(new byte[0], 202)).append(stringHashMapParam)
                .toString();
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 16), msg);
        EventBridge.getDefault().event(key, stringHashMapParam);
    }

    /**
     * Passed in turn to each listener, as is the three-argument overload below.
     */
    public void pay(double currency, String transId, int payType, double amount, int quantity) {
        for (ConsentService listener: eventListeners) {
            listener.pay(currency, transId, payType, amount, quantity);
        }
    }

    public void pay(double currency, double price, int amount) {
        for (ConsentService listener: eventListeners) {
            listener.pay(currency, price, amount);
        }
    }

    /**
     * For each entry, copies its parameters into a new map shared by all listeners, then calls
     * keyBehaviorEvent and StatsManager.reportEvent with it. A listener that throws skips the
     * later listeners for that entry only. A throw from keyBehaviorEvent or reportEvent reaches
     * the outer catch, so the rest of the batch is not sent, and the caller then clears it.
     */
    private void flushEvents(Application context, ArrayList<Map.Entry<String, HashMap<String, String>>> events) {
        try {
            if (events.isEmpty()) {
                return;
            }
            Iterator<Map.Entry<String, HashMap<String, String>>> iterator = events.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, HashMap<String, String>> entry = iterator.next();
                String name = entry.getKey();
                HashMap<String, String> notifications = entry.getValue();
                HashMap<String, String> cloudNotifications = new HashMap<>();
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[0], 124), StringDecoder.decodeString(new byte[0], 241) + name);
                try {
                    if (notifications.size() > 0) {
                        cloudNotifications.putAll(notifications);
                    }
                    for (ConsentService listener: eventListeners) {
                        listener.event(getApplication(), name, cloudNotifications);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                keyBehaviorEvent(name, cloudNotifications);
                StatsManager.getInstance().reportEvent(name, cloudNotifications);
            }
        } catch (Throwable e) {
            String msg = StringBuilders.errorBuilder(e)
                    .append(StringDecoder.decodeString(new byte[0], 40)).append(e).toString();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[0], 51), msg);
        }
    }
}
