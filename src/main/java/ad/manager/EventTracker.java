/*
 * Counts app events and sends fixed analytics reports when counters or time windows cross
 * thresholds, all through sendEvent, which forwards to StartupReporter and then EventReporter.
 * Each recordEvent call runs three checks: a nine-entry timestamp window, exact-count milestones
 * in dispatchLevel, and a 16-slot ring shared with recordFailure. In that ring, successes and
 * failures adjust duplicateCount until it reaches 6. trackRateLimited separately counts calls in a
 * 60000-unit window. Ring updates hold the recentSlots lock; the other counters are updated
 * without it.
 */
package ad.manager;

import android.text.TextUtils;

import com.ads.baidu.DeviceHelper;
import com.velletec.analytics2.EventReporter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import app.core.common.base.tracker.SingletonBase;
import app.core.common.report.startup.StartupReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件追踪工具类
 */
public class EventTracker extends SingletonBase {
    private static final EventTracker INSTANCE = new EventTracker();
    /**
     * Ring of recent outcomes: 0 means unset, 1 is written by recordFailure and 2 by recordEvent.
     * The array also serves as the lock for slotCursor and duplicateCount.
     */
    private final int[] recentSlots = new int[16];
    private ArrayList<Long> timestamps = new ArrayList<>();
    /**
     * Counts ring writes since the last reset; only its value modulo 16 selects a slot.
     */
    private int slotCursor;
    private int duplicateCount;
    private int eventCount;
    private int errorCount;
    private long windowStart;
    private int windowCount;

    private void sendStartEvents() {
        sendPlain(StringDecoder.decodeString(new byte[]{
        }, 205));
        LogUtils.logDebugMessage(
                StringDecoder.decodeString(new byte[]{
                }, 134),
                StringDecoder.decodeString(new byte[]{
                }, 19));
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    private void sendStopEvents() {
        sendPlain(StringDecoder.decodeString(new byte[]{
        }, 202));
        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{
        }, 122),
                StringDecoder.decodeString(new byte[]{
                }, 80));
    }

    /**
     * Rejects null or empty names, and names whose lowercase form contains any of three fixed
     * substrings; toLowerCase uses the default locale.
     */
    private boolean isValidEvent(String event) {
        if (TextUtils.isEmpty(event)) {
            return false;
        }
        String lowerEvent = event.toLowerCase();
        return !lowerEvent.contains(StringDecoder.decodeString(new byte[]{
        }, 186)) &&
                !lowerEvent.contains(StringDecoder.decodeString(new byte[]{
                }, 45)) &&
                !lowerEvent.contains(StringDecoder.decodeString(new byte[]{
                }, 175));
    }

    /**
     * Matches exact values only, so a milestone fires on a call where its counter equals it. An
     * event milestone and an error milestone can both fire in the same call.
     */
    public void dispatchLevel() {
        // 计数达到阈值时上报对应事件
        switch (this.eventCount) {
            case 20:
                sendPlain(StringDecoder.decodeString(new byte[]{
                }, 171));
                break;
            case 30:
                sendPlain(StringDecoder.decodeString(new byte[]{
                }, 144));
                break;
            case 40:
                sendPlain(StringDecoder.decodeString(new byte[]{
                }, 168));
                break;
            case 50:
                sendPlain(StringDecoder.decodeString(new byte[]{
                }, 64));
                break;
        }
        switch (this.errorCount) {
            case 10:
                sendPlain(StringDecoder.decodeString(new byte[]{
                }, 99));
                return;
            case 20:
                sendPlain(StringDecoder.decodeString(new byte[]{
                }, 177));
                return;
            case 30:
                sendPlain(StringDecoder.decodeString(new byte[]{
                }, 17));
                return;
            default:
                return;
        }
    }

    public void recordEvent(String modifiedEvent) {
        this.eventCount++;

        if (modifiedEvent.equals(StringDecoder.decodeString(new byte[]{
        }, 83))) {
            this.errorCount++;
        }
        // Holds at most nine timestamps. The first nine calls just append. From the tenth on, if
        // the oldest entry is within 180 of now, the list is emptied and a burst event is sent;
        // otherwise the oldest is dropped and now appended, keeping nine.
        if (timestamps.size() >= 9) {
            if (timestamps.size() == 9) {
                long timeDiff = DeviceHelper.getElapsedRealtime() - timestamps.get(0);
                if (timeDiff <= 180) {
                    // The current time is not appended here, so nine more calls must refill the
                    // list before another burst can be detected.
                    timestamps.clear();
                    sendPlain(StringDecoder.decodeString(new byte[]{
                    }, 85));
                } else {
                    timestamps.remove(0);
                    timestamps.add(DeviceHelper.getElapsedRealtime());
                }
            }
        } else {
            timestamps.add(DeviceHelper.getElapsedRealtime());
        }

        // 调用事件调度
        dispatchLevel();
        // 事件校验
        if (isValidEvent(modifiedEvent)) {
            synchronized (recentSlots) {
                LogUtils.logDebug(
                        StringDecoder.decodeString(new byte[]{
                        }, 221),
                        StringDecoder.decodeString(new byte[]{
                        }, 59) + slotCursor + StringDecoder.decodeString(new byte[]{
                        }, 31) + duplicateCount);
                int cursor = this.slotCursor;
                // Before 16 writes, every check reads slot 0, whatever the first write left there;
                // afterwards it reads the slot just past the one being written. Example: a first
                // call from recordFailure leaves slot 0 at 1, so successes at cursor 1 to 6 each
                // raise duplicateCount, reaching 6 on the sixth.
                int checkedSlot = cursor >= 16 ? (cursor + 1) % 16 : 0;
                if (recentSlots[checkedSlot] != 2) {
                    this.duplicateCount++;
                }
                this.recentSlots[cursor % 16] = 2;
                this.slotCursor = cursor + 1;
                LogUtils.logDebug(
                        StringDecoder.decodeString(new byte[]{
                        }, 18),
                        StringDecoder.decodeString(new byte[]{
                        }, 112) + slotCursor + StringDecoder.decodeString(new byte[]{
                        }, 254) + duplicateCount);
                // At 6 the start events are sent, and the cursor, the count and every slot reset
                // to zero, so the ring begins again from its initial state.
                if (duplicateCount >= 6) {
                    sendStartEvents();
                    this.slotCursor = 0;
                    this.duplicateCount = 0;
                    System.arraycopy(new int[16], 0, this.recentSlots, 0, 16);
                }
            }
        }

    }

    /**
     * Allows 100 calls per window. The window restarts when more than 60000 has elapsed or the
     * clock reads earlier than windowStart. The 101st call in one window restarts it again and
     * sends the stop events.
     */
    public void trackRateLimited(String key) {
        if (!isValidEvent(key)) {
            return;
        }
        String message = StringDecoder.decodeString(new byte[]{
        }, 92) + windowCount + StringDecoder.decodeString(new byte[]{
        }, 131) + windowStart;
        LogUtils.logDebug(
                StringDecoder.decodeString(new byte[]{
                }, 244),
                message
        );
        long elapsed = DeviceHelper.getElapsedRealtime() - windowStart;
        if (elapsed > 60000 || elapsed < 0) {
            windowStart = DeviceHelper.getElapsedRealtime();
            windowCount = 0;
        }
        windowCount++;
        if (windowCount > 100) {
            windowStart = DeviceHelper.getElapsedRealtime();
            windowCount = 0;
            sendStopEvents();
        }
    }

    public void recordFailure(String key) {
        if (!isValidEvent(key)) {
            return;
        }
        synchronized (recentSlots) {
            LogUtils.logDebug(
                    StringDecoder.decodeString(new byte[]{
                    }, 25),
                    StringDecoder.decodeString(new byte[]{
                            55, 89, 76, 117, 105, 118, 97, 110, 120, 122, 57, 51, 100, 68, 71, 73, 52, 73, 113, 76, 99, 74, 108, 105, 113, 52, 56, 112, 87, 47, 112, 82, 72, 117, 51, 56, 52, 104, 47, 84, 90,
                            84, 107, 90, 70, 72, 89, 61, 10
                    }, 164) + slotCursor + StringDecoder.decodeString(new byte[]{
                    }, 186) + duplicateCount
            );
            int cursor = this.slotCursor;
            int checkedSlot = cursor >= 16 ? (cursor + 1) % 16 : 0;
            // Takes back one count when the checked slot holds a success mark, with no floor, so
            // duplicateCount may drop below zero.
            if (recentSlots[checkedSlot] == 2) {
                this.duplicateCount--;
            }
            this.recentSlots[cursor % 16] = 1;
            this.slotCursor = cursor + 1;
        }
    }

    /**
     * Reports to StartupReporter first, using the parameter form only for a non-null map. It then
     * reports to EventReporter with a new HashMap copy. Exceptions from the second report are
     * swallowed; those from the first propagate.
     */
    public void sendEvent(String eventName, Map<String, String> map) {
        if (map != null) {
            StartupReporter.reportWithParams(eventName, map);
        } else {
            StartupReporter.reportSimple(eventName);
        }

        try {
            HashMap<String, Object> params = new HashMap<>();
            if (map != null) {
                params.putAll(map);
            }
            EventReporter.reportEventWithParams(eventName, params);
        } catch (Exception ignored) {

        }
    }

    public void trackWithParams(Map<String, String> map) {
        sendEvent(StringDecoder.decodeString(new byte[]{
        }, 118), map);
        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{
        }, 232), StringDecoder.decodeString(new byte[]{
        }, 164));
    }

    /**
     * With a null map, StartupReporter gets its simple form and EventReporter an empty parameter
     * map.
     */
    public void sendPlain(String event) {
        sendEvent(event, null);
    }

}
