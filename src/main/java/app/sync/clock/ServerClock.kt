package app.sync.clock

import android.os.SystemClock

/**
 * A server-time reading together with the local clocks at the moment it was taken.
 * It holds only within the boot in which it was taken (the elapsed clock restarts at boot).
 */
class ServerClock {
    var serverTimeMs: Long = 0L
    var wallClockTimeMs: Long = 0L
    var syncElapsedBase: Long = 0L

    /** True while the record belongs to the current boot. */
    val isSynced: Boolean
        get() = syncElapsedBase in 1..SystemClock.elapsedRealtime()

    /** Time passed since the record was taken, by the elapsed clock; 0 for a record of another boot. */
    fun calculateOffset(): Long = if (isSynced) SystemClock.elapsedRealtime() - syncElapsedBase else 0L

    /** The times the record holds (server, wall clock, elapsed base), those that are set. */
    fun getRecords(): List<Long> = listOf(serverTimeMs, wallClockTimeMs, syncElapsedBase).filter { it > 0L }
}
