/*
 * Buffers rule events as serialized log records in a map keyed by each record's unique id. Once
 * the rule engine's interval has passed since the last upload, it uploads a snapshot of the whole
 * map. Records leave the map only when the upload callback reports success, so a failed upload
 * keeps them for the next attempt.
 */
package com.kwad.sdk.report;

import androidx.annotation.WorkerThread;

import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;
import com.app.util.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionQueue {

    /**
     * Keyed by actionId, so a record whose id is already present replaces the earlier one.
     */
    private static final Map<String, ActionRecord> pendingActions = new ConcurrentHashMap<>();
    /**
     * Starting at zero makes the elapsed time huge, so the first check with pending actions
     * uploads at once.
     */
    private static long lastUploadTime = 0L;

    public static void clearUploaded(List list) {
        removeFromPending(list);
    }

    @WorkerThread
    public static synchronized void enqueue(RuleEvent event, boolean isClick) {
        // Queue is full: report the overflow instead of adding the action.
        if (pendingActions.size() > 200) {
            RuleUtils.sendReport(StringDecoder.decodeString(new byte[]{}, 124),
                    StringDecoder.decodeString(new byte[]{}, 82));
        } else {
            ActionRecord record = buildAction(event, isClick);
            pendingActions.put(record.actionId, record);
        }
        // Called on both branches, so a full queue still gets a chance to drain and make room.
        uploadIfDue();
    }

    private static ActionRecord buildAction(RuleEvent event, boolean isClick) {
        // Click and non-click events use different builders; the rest of the entry is built the
        // same way, and its unique id becomes the map key.
        com.kwai.adclient.kscommerciallogger.model.LogEntry.Builder builder = isClick ?
                com.kwai.adclient.kscommerciallogger.model.LogEntry.Builder.clickBuilder() :
                com.kwai.adclient.kscommerciallogger.model.LogEntry.Builder.nonClickBuilder();
        com.kwai.adclient.kscommerciallogger.model.LogEntry wrapper = builder
                .setBusinessType(BusinessType.OTHER)
                .setSubBusinessType(SubBusinessType.OTHER)
                .setTag(StringDecoder.decodeString(new byte[]{}, 200))
                .setPosId(event.posId)
                .setJson(event.toJson())
                .build();
        String uniqueId = wrapper.getUniqueId();
        String json = wrapper.toString();
        return new ActionRecord(uniqueId, json, event);
    }

    private static synchronized List<ActionRecord> getActionList() {
        // Copies the values into a new list, so the upload works on a fixed snapshot while enqueue
        // keeps adding to the map.
        List<ActionRecord> list = new ArrayList<>(pendingActions.size());
        for (Map.Entry<String, ActionRecord> r : pendingActions.entrySet()) {
            list.add(r.getValue());
        }
        return list;
    }

    private static synchronized void removeFromPending(List<ActionRecord> list) {
        if (list != null) {
            for (ActionRecord item : list) {
                pendingActions.remove(item.actionId);
            }
        }
    }

    public static void uploadIfDue() {
        long elapsed = System.currentTimeMillis() - lastUploadTime;
        if (pendingActions.size() > 0 && elapsed > RuleEngine.getInstance().getIntervalTime()) {
            // The timestamp moves before the upload finishes, so a failed upload still delays the
            // next try by a full interval.
            lastUploadTime = System.currentTimeMillis();
            final List<ActionRecord> actions = getActionList();
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 229)).append(actions.size());
            RuleUtils.logDebug();
            ReportSender.upload(actions, new ReportSender.ReportCallback() {
                @Override
                public void onSuccess() {
                    RuleUtils.logDebug();
                    // Only the snapshotted ids are removed, so actions added during the upload
                    // stay queued.
                    ActionQueue.clearUploaded(actions);
                }
            });
        }
    }
}
