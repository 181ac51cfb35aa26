/*
 * Offers one entry point for analytics. Event reports, the listener and the tracked-id list are
 * passed straight to the TrackDispatcher singleton, while the flag, time and count lookups read
 * KeyValueStore under a fixed prefix from StringDecoder joined to the caller's key.
 */
package app.analytics.agent;

import com.app.util.StringDecoder;

import app.assetconfig.KeyValueStore;

import java.util.ArrayList;
import java.util.HashMap;

public class StatsManager {
    private static StatsManager instance;

    /**
     * Created on first call, and the check-then-assign has no synchronization, so first use is
     * expected from a single thread.
     */
    public static StatsManager getInstance() {
        if (instance == null) {
            instance = new StatsManager();
        }
        return instance;
    }

    public void reportEvent(String event, HashMap<String, String> params) {
        TrackDispatcher.getInstance().trackEvent(event, params);
    }

    public void setListener(Listener listener) {
        TrackDispatcher.getInstance().setListener(listener);
    }

    public boolean isFlagSet(String key) {
        return KeyValueStore.getBoolean(StringDecoder.decodeString(new byte[0], 60) + key, false);
    }

    public interface Listener {
        void onEvent(String event, HashMap<String, String> params);
    }

    public void reportOnce(String eventName, HashMap<String, String> params) {
        TrackDispatcher.getInstance().trackIfListed(eventName, params);
    }

    public long getLong(String contlevel) {
        String key = StringDecoder.decodeString(new byte[0], 63) + contlevel;
        // Returns -1 when no value is stored under the key.
        return KeyValueStore.getLong3(key, -1L);
    }

    public void setTrackedIds(ArrayList<String> ids) {
        TrackDispatcher.getInstance().setTrackedIds(ids);
    }

    public int getHitCount(String eventName) {
        // Both counts read 0 when nothing is stored, so an event never seen and one never counted
        // look the same.
        return KeyValueStore.getInt3(StringDecoder.decodeString(new byte[0], 208) + eventName, 0);
    }

    public int getCount(String eventName) {
        return KeyValueStore.getInt3(StringDecoder.decodeString(new byte[0], 190) + eventName, 0);
    }
}
