/*
 * Stores each ServerClock under a caller-chosen key as three longs in a private preferences file
 * and reads them back. put writes all three in one edit; get rebuilds the record only when its
 * base entry exists.
 */
package app.sync.clock

import android.content.Context
import app.crypto.aes.AppHolder

/** Keeps the server-time records across launches, in the app's preferences. */
object ClockCache {
    private const val PREFS = "server_clock"

    private fun prefs() = AppHolder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun get(key: String): ServerClock? {
        val p = prefs()
        // A missing base entry returns null even if the other entries exist.
        if (!p.contains("$key.base")) return null
        return ServerClock().apply {
            serverTimeMs = p.getLong("$key.server", 0L)
            wallClockTimeMs = p.getLong("$key.wall", 0L)
            syncElapsedBase = p.getLong("$key.base", 0L)
        }
    }

    fun put(key: String, record: ServerClock) {
        prefs().edit()
            .putLong("$key.server", record.serverTimeMs)
            .putLong("$key.wall", record.wallClockTimeMs)
            .putLong("$key.base", record.syncElapsedBase)
            .apply()
    }
}
