/*
 * Keeps the app's view of server time as two ServerClock records, a cached one and a fallback one,
 * each held in memory and mirrored in ClockCache. TimeSyncManager is a lazily created singleton:
 * initialize creates the fallback record and schedules SyncWorker, and syncTime asks
 * HttpTimeSource for the server time. Records made before any sync carry a server time of 0, and a
 * later successful sync fills it in from the elapsed realtime since each record was made. The
 * current server time comes from HttpTimeSource's own cached record, not from these two.
 */
package app.sync.clock

import android.os.SystemClock
import app.sync.clock.worker.SyncWorker
import com.app.util.StringDecoder

class TimeSyncManager private constructor() {

    companion object {
        /**
         * All three accessors below return this one instance, created on first use.
         */
        private val instanceLazy = lazy { TimeSyncManager() }
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 243)

        @JvmStatic
        fun getInstance(): TimeSyncManager = instanceLazy.value

        @JvmStatic
        fun getInstanceLazy(): TimeSyncManager = instanceLazy.value

        @get:JvmName("sharedInstance")
        val instance: TimeSyncManager
            get() = instanceLazy.value
    }

    private val timeSource: HttpTimeSource by lazy { HttpTimeSource() }
    private var fallbackRecord: ServerClock? = null
    private var cachedRecord: ServerClock? = null

    /**
     * Write-once: a null record is ignored, and so is any record once one is already held.
     */
    private fun setCachedRecord(record: ServerClock?) {
        if (record == null) return
        if (cachedRecord != null) return
        cachedRecord = record

        ClockCache.put(StringDecoder.decodeString(byteArrayOf(), 21), record)
    }


    private fun setFallbackRecord(record: ServerClock?) {
        if (record == null) return
        if (fallbackRecord != null) return
        fallbackRecord = record

        ClockCache.put(StringDecoder.decodeString(byteArrayOf(), 236), record)
    }

    suspend fun syncTime(): Long {
        val timestamp = timeSource.fetchTime();

        if (timestamp > 0) {
            // Fill in the server time of records created before any sync succeeded
            val cachedRecord = getCachedRecord();
            if (cachedRecord != null && cachedRecord.serverTimeMs <= 0) {
                // Rewinds the fetched time by the elapsed realtime since the record was made; for
                // example, timestamp 1,000,000 with elapsed now 50,000 and base 20,000 gives
                // 970,000.
                cachedRecord.serverTimeMs = timestamp - (SystemClock.elapsedRealtime() - cachedRecord.syncElapsedBase);
                ClockCache.put(StringDecoder.decodeString(byteArrayOf(), 225), cachedRecord);
            }

            val fallbackRecord = getFallbackRecord();
            if (fallbackRecord != null && fallbackRecord.serverTimeMs <= 0) {
                fallbackRecord.serverTimeMs = timestamp - (SystemClock.elapsedRealtime() - fallbackRecord.syncElapsedBase);
                ClockCache.put(StringDecoder.decodeString(byteArrayOf(), 147), fallbackRecord);
            }
        }

        return timestamp;
    }

    fun getCachedRecordOffset(): Long {
        return getCachedRecord()?.calculateOffset() ?: 0L
    }

    fun getCachedOffset(): Long {
        return getFallbackRecord()?.calculateOffset() ?: 0L
    }

    fun ensureCachedRecord() {
        if (getCachedRecord() != null) return

        setCachedRecord(createRecord())
    }


    fun createRecord(): ServerClock {
        val record = ServerClock()
        // Before any successful sync this is 0, which syncTime later treats as not yet filled in.
        record.serverTimeMs = getCurrentTimeMillis()
        record.wallClockTimeMs = System.currentTimeMillis()
        record.syncElapsedBase = SystemClock.elapsedRealtime()
        return record
    }

    fun initialize(): Boolean {

        if (getFallbackRecord() == null) {
            setFallbackRecord(createRecord())
        }
        // Schedules SyncWorker with argument 0L, and the method returns true whatever happens.
        SyncWorker.enqueue(0L);

        return true
    }

    fun getFallbackRecord(): ServerClock? {
        // Reloads from ClockCache when nothing is held or the held record is not isSynced, and the
        // field becomes null if the cache has no record.
        if (fallbackRecord == null || !fallbackRecord!!.isSynced) {
            var timeRecord = ClockCache.get(StringDecoder.decodeString(byteArrayOf(), 145))

            // A stored record that is no longer valid is replaced
            if (timeRecord != null && !timeRecord.isSynced) {
                timeRecord = createRecord() // replace the current one

                ClockCache.put(StringDecoder.decodeString(byteArrayOf(), 97), timeRecord)
            }

            fallbackRecord = timeRecord
        }
        return fallbackRecord;
    }

    fun getCachedRecord(): ServerClock? {
        if (cachedRecord == null || !cachedRecord!!.isSynced) {
            var timeResult = ClockCache.get(StringDecoder.decodeString(byteArrayOf(), 6));
            // A stored record that is no longer valid is replaced
            if (timeResult != null && !timeResult.isSynced) {
                timeResult = createRecord();

                ClockCache.put(StringDecoder.decodeString(byteArrayOf(), 121), timeResult)
            }

            cachedRecord = timeResult;
        }
        return cachedRecord;
    }

    /** The server's time now, 0 until a sync succeeded. */
    fun getServerTimeMs(): Long = getCurrentTimeMillis()

    fun getCurrentTimeMillis(): Long {
        // Uses the record HttpTimeSource stored, so the result stays 0 until a fetch has succeeded
        // and that record is isSynced.
        val record = timeSource.getCachedRecord() ?: return 0L
        if (!record.isSynced) return 0L

        // Last fetched server time advanced by the time elapsed since the fetch
        val currentElapsedTime = SystemClock.elapsedRealtime()
        // For example, serverTimeMs 1,000,000 with syncElapsedBase 20,000 and elapsed now 80,000
        // gives 1,060,000.
        return record.serverTimeMs + currentElapsedTime - record.syncElapsedBase
    }
}
