package app.analytics;

import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The event SDK's event-name lists: events sent at once (not cached), events still reported for another app,
 * and events that are dropped, with how many of each were dropped.
 */
public class EventFilter {

    /** The stored names of the three lists are given in no file (hidden names read as ""). */
    private static final String HIDDEN_KEY = "";
    private static final String KEY_DIRECT = HIDDEN_KEY;
    private static final String KEY_ALLOWED = HIDDEN_KEY;
    private static final String KEY_DROPPED = HIDDEN_KEY;

    private static EventFilter instance;

    public static synchronized EventFilter getInstance() {
        if (instance == null) {
            instance = new EventFilter();
        }
        return instance;
    }

    private final List<String> direct = new ArrayList<>();
    private final List<String> allowed = new ArrayList<>();
    private final List<String> dropped = new ArrayList<>();
    private int[] droppedCounts = new int[0];

    public synchronized void init() {
        direct.clear();
        allowed.clear();
        dropped.clear();
        droppedCounts = new int[0];
    }

    /** Reads the lists from the store. */
    public synchronized void loadCache() {
        init();
        read(KEY_DIRECT, direct);
        read(KEY_ALLOWED, allowed);
        read(KEY_DROPPED, dropped);
        droppedCounts = new int[dropped.size()];
    }

    private static void read(String key, List<String> into) {
        try {
            JSONArray names = new JSONArray(KeyValueStore.getString(key, "[]"));
            for (int i = 0; i < names.length(); i++) {
                into.add(names.getString(i));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** Events sent at once instead of cached. */
    public synchronized boolean isBlocked(String name) {
        return direct.contains(name);
    }

    public synchronized boolean isWhitelisted(String name) {
        return allowed.contains(name);
    }

    /** The index of a dropped event's name, or -1. */
    public synchronized int findIndex(String name) {
        return dropped.indexOf(name);
    }

    public synchronized void recordBlocked(int index, String name, Map<String, Object> params) {
        if (index >= 0 && index < droppedCounts.length) {
            droppedCounts[index]++;
            LogUtils.log(name, String.valueOf(droppedCounts[index]));
        }
    }
}
