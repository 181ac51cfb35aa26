/*
 * Runs one process-wide dispatcher. trackEvent acts on one specific event name by bumping
 * per-level and per-type counters in KeyValueStore, while trackIfListed stores a flag and a
 * timestamp for names in the tracked-id list. Both paths notify the listener only for tracked
 * names, so setTrackedIds and setListener must run first or those notifications are skipped.
 */
package app.analytics.agent;

import android.text.TextUtils;

import com.app.util.StringDecoder;

import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;
import app.text.build.core.DecodeBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class TrackDispatcher {
    public static final String TAG = StringDecoder.decodeString(new byte[0], 98);
    private static TrackDispatcher instance;

    /**
     * Holds the caller's list by reference, so later changes the caller makes to that list change
     * what is tracked; it is null until a non-empty list is set.
     */
    private ArrayList<String> trackedIds;

    private StatsManager.Listener listener;

    private void updateCount(HashMap<String, String> params) {
        LogUtils.logDebug(
                StringDecoder.decodeString(new byte[0], 208),
                StringDecoder.decodeString(new byte[0], 62) + params
        );

        // Type and status come from params; a null type still forms a key, because Java string
        // concatenation appends the text null.
        String type = params.get(StringDecoder.decodeString(new byte[0], 140));
        String status = params.get(
                StringDecoder.decodeString(new byte[0], 202)
        );

        // Counts only when status is present and differs from one excluded value; an empty or
        // missing status leaves the counter untouched.
        if (!TextUtils.isEmpty(status) && !StringDecoder.decodeString(new byte[0], 38).equals(status)) {
            // Get existing count for the type
            int count = KeyValueStore.getInt3(
                    StringDecoder.decodeString(new byte[0], 156) + type,
                    0
            );

            count += 1;

            KeyValueStore.putInt2(
                    StringDecoder.decodeString(new byte[0], 113) + type,
                    count
            );
        }
    }

    public static TrackDispatcher getInstance() {
        if (instance == null) {
            instance = new TrackDispatcher();
        }
        return instance;
    }

    private void recordFirstSeen(HashMap<String, String> params) {
        LogUtils.logDebug(
                StringDecoder.decodeString(new byte[0], 212),
                StringDecoder.decodeString(new byte[0], 26) + params
        );

        // Reads the stored count for this level, defaulting to 0, adds one and writes the result
        // under a level-keyed entry.
        String level = params.get(
                StringDecoder.decodeString(new byte[0], 182)
        );

        int count = KeyValueStore.getInt3(
                StringDecoder.decodeString(new byte[0], 201) + level,
                0
        );

        count += 1;
        KeyValueStore.putInt2(
                StringDecoder.decodeString(new byte[0], 230) + level,
                count
        );
    }

    public void trackIfListed(String eventName, HashMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        String message = DecodeBuilder.build(new byte[0], 55, builder, eventName);
        LogUtils.logDebug(
                StringDecoder.decodeString(new byte[0], 127),
                message
        );

        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        if (null != trackedIds && trackedIds.contains(eventName)) {
            long eventTime = System.currentTimeMillis();

            // The flag and the timestamp are stored before the listener runs, so both are in place
            // even if the listener throws.
            KeyValueStore.putBoolean3(
                    StringDecoder.decodeString(new byte[0], 115) + eventName,
                    true
            );
            KeyValueStore.putLong3(
                    StringDecoder.decodeString(new byte[0], 211) + eventName,
                    eventTime
            );

            if (null != listener) {
                listener.onEvent(eventName, params);
            }
        } else {
            LogUtils.logDebug(
                    StringDecoder.decodeString(new byte[0], 85),
                    StringDecoder.decodeString(new byte[0], 66)
            );
        }
    }

    public void trackEvent(String eventName, HashMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        DecodeBuilder.append(new byte[0], 109, builder, eventName);
        String message = builder.append(StringDecoder.decodeString(new byte[0], 44)).append(params)
                .toString();
        LogUtils.logDebug(
                StringDecoder.decodeString(new byte[0], 73),
                message
        );

        // Acts on only one event name and only with non-null params; any other name is logged and
        // otherwise ignored.
        if (
                StringDecoder.decodeString(new byte[0], 251).equals(eventName)
                && params != null
        ) {
            // Counters are updated before the listener is called, so they already include this
            // event when it is notified.
            recordFirstSeen(params);
            updateCount(params);

            if (null != trackedIds && trackedIds.contains(eventName) && null != listener) {
                listener.onEvent(eventName, params);
            }
        }
    }

    public void setListener(StatsManager.Listener listener) {
        LogUtils.logDebug(
                StringDecoder.decodeString(new byte[0], 136),
                StringDecoder.decodeString(new byte[0], 119) + listener
        );
        // A null listener is ignored, so once a listener is set it cannot be cleared through this
        // method.
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void setTrackedIds(ArrayList<String> ids) {
        // ids must be non-null, because toString is called on it before the size check; an empty
        // list keeps the previous one.
        LogUtils.logDebug(
                StringDecoder.decodeString(new byte[0], 115),
                StringDecoder.decodeString(new byte[0], 219) + ids.toString()
        );
        if (ids.size() > 0) {
            trackedIds = ids;
        }
    }
}
