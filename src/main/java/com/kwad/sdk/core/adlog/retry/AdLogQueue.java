/*
 * Queues failed ad-log requests so they can be sent again later, under rules read once from the
 * config JSON into an AdLogTarget when the singleton is built. report() wraps a failure in an
 * AdLogSession, or reuses the one passed in, and appends it unless its retry budget is spent,
 * evicting the oldest entry when the queue is full. scheduleFlush() posts AdLogFlusher.flush to
 * the UI thread when entries are waiting, and retryNext() hands out the oldest entry unless it has
 * expired. All three share pendingEntries, and each step reports to AdLogReporter with the current
 * queue size.
 */
package com.kwad.sdk.core.adlog.retry;

import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.ModelFactory;
import com.kwad.sdk.core.adlog.AdLogFlusher;
import com.kwad.sdk.core.adlog.AdReportManager;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder;
import com.kwad.sdk.core.adlog.report.AdLogReporter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.CollectionUtils;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.Task;


import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class AdLogQueue {

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which the JVM
     * does once and thread-safely, so the config is read on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final AdLogQueue INSTANCE = new AdLogQueue((byte) 0);

        public static AdLogQueue getInstance() {
            return INSTANCE;
        }
    }

    /**
     * FIFO order: addEntry appends at the end and pollEntry removes index 0, so index 0 is always
     * the oldest; the copy-on-write list lets size and emptiness checks run without the lock.
     */
    private final List<AdLogSession> pendingEntries = new CopyOnWriteArrayList<>();

    /**
     * May be null; isDisabled then reports retry as off, so every public entry point returns
     * early.
     */
    private final AdLogTarget config;

    /**
     * The config is read only here, so later config changes are not seen by this singleton.
     */
    private AdLogQueue() {
        String configJson = ServiceProvider.get(ConfigService.class).getConfigJson();
        this.config = JsonUtils.parseModel(configJson, new ModelFactory() {
            @Override
            public final JsonModel create() {
                return new AdLogTarget();
            }
        });
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    public AdLogQueue(byte unused) {
        this();
    }

    public static AdLogQueue getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Synchronized with addEntry so the emptiness check and the removal act as one step; returns
     * null on an empty queue.
     */
    @Nullable
    private synchronized AdLogSession pollEntry() {
        if (CollectionUtils.isEmpty(pendingEntries)) {
            return null;
        }
        AdLogSession entry = pendingEntries.remove(0);
        return entry;
    }

    private boolean isDisabled() {
        return config == null || !config.retryEnabled;
    }

    private boolean isFilterEnabled() {
        return config != null && config.filterByType;
    }

    private synchronized void addEntry(AdLogSession session) {
        pendingEntries.add(session);
    }

    /**
     * A null builder fails, and only log types 1 and 2 pass when filtering is on.
     */
    private static boolean isReportable(AdLogBuilder log) {
        if (log == null) {
            return false;
        }
        int type = log.logType;
        return type == 1 || type == 2;
    }

    /**
     * Returns without posting when retry is disabled or nothing is queued; any throwable is passed
     * to the SDK exception reporter, not to the caller.
     */
    public final void scheduleFlush() {
        try {
            if (isDisabled()) {
                return;
            }
            if (CollectionUtils.isEmpty(pendingEntries)) {
                return;
            }
            HandlerHelper.runOnUiThread(new Task() {
                @Override
                public final void doTask() {
                    AdLogFlusher.flush();
                }
            });
        } catch (Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    // Takes the oldest entry; entries older than the configured expiry are dropped.
    @Nullable
    public final AdLogSession retryNext() {
        // Polling happens before any reporting, so the sizes passed to AdLogReporter no longer
        // count this entry.
        AdLogSession session = pollEntry();
        if (session == null) {
            return null;
        }
        AdLogReporter.reportPlayResume(session, config, pendingEntries.size());
        long now = System.currentTimeMillis();
        // Example: expireSeconds 300 gives a 300000 ms limit, so an entry 301000 ms old is
        // reported, logged and dropped, and null is returned without looking at the next entry.
        long duration = now - session.timestamp;
        if (duration > config.expireSeconds * 1000L) {
            AdLogReporter.reportPlayEndWithDuration(session, config, pendingEntries.size(), duration);
            Logger2.i(StringDecoder.decodeString(new byte[]{}, 180), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 23)).append(duration).append(StringDecoder.decodeString(new byte[]{}, 189)).append(session).toString());
            return null;
        }
        // Only entries handed out for another attempt are counted, and report() compares this
        // count with maxRetryCount.
        session.retryCount++;
        AdLogReporter.reportPlayStartWithDuration(session, config, pendingEntries.size(), duration);
        Logger2.i(StringDecoder.decodeString(new byte[]{}, 194), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 80)).append(session).toString());
        return session;
    }

    /**
     * A null session means a first failure; a non-null one is a retried entry coming back, and it
     * keeps its original timestamp and retryCount, so expiry is measured from the first failure.
     */
    public final void report(@Nullable AdLogSession session, String url, JSONObject extraJson, AdLogBuilder tracker, int statusCode, String extra) {
        try {
            if (isDisabled()) {
                return;
            }
            if (isFilterEnabled()) {
                if (!isReportable(tracker)) {
                    return;
                }
            }
            AdLogSession work = session;
            if (work == null) {
                if (tracker != null) {
                    AdReportManager.TrackSender extInfo = tracker.getTrackSender();
                    if (extInfo == null) {
                        extInfo = new AdReportManager.TrackSender();
                    }
                    // Before logParams is serialized into extraJson, the tracker's sender is
                    // marked with retryFlag 1; extraJson is changed in place.
                    extInfo.retryFlag = 1;
                    tracker.setTrackSender(extInfo);
                    JsonUtils.putValue(extraJson, StringDecoder.decodeString(new byte[]{}, 204), tracker.logParams.toJson().toString());
                }
                work = AdLogSession.create().setUrl(url).setExtraJson(extraJson).setLogInfo(tracker).setTimestamp(System.currentTimeMillis());
            }
            // The status code and source tag are overwritten on every call, so they describe the
            // latest failure.
            work.setStatusCode(statusCode).setSourceTag(extra);
            AdLogReporter.reportPlayStart(work, config, pendingEntries.size());
            // Example: with maxRetryCount 3, a session that retryNext has handed out three times
            // is reported and not queued again.
            if (work.retryCount >= config.maxRetryCount) {
                AdLogReporter.reportPlayPause(work, config, pendingEntries.size());
                Logger2.i(StringDecoder.decodeString(new byte[]{}, 91),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 3)).append(work.retryCount).append(StringDecoder.decodeString(new byte[]{}, 69)).append(work).toString());
                return;
            }
            // When the queue is full the oldest entry makes room.
            if (pendingEntries.size() >= config.maxQueueSize) {
                // The oldest entry is removed before the new one is added, so the size stays at
                // maxQueueSize: 50 becomes 49, then 50 again.
                AdLogSession dropped = pollEntry();
                Logger2.i(StringDecoder.decodeString(new byte[]{}, 177), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 4)).append(pendingEntries.size()).append(StringDecoder.decodeString(new byte[]{}, 50)).append(dropped).toString());
                AdLogReporter.reportPlayError(dropped, config, pendingEntries.size());
            }
            addEntry(work);
            Logger2.i(StringDecoder.decodeString(new byte[]{}, 152), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 194)).append(pendingEntries.size()).append(StringDecoder.decodeString(new byte[]{}, 209)).append(work).toString());
            AdLogReporter.reportPlayEnd(work, config, pendingEntries.size());
        } catch (Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }
}
