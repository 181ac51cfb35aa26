package app.binding.layout

import android.content.Context
import java.io.File

/**
 * Holds the run switch that the start-up reads: the bootstrap hands in its context source
 * and sets the flag from the app configuration; [shouldRun] reports it.
 */
object MarkerFileManager {
    var contextProvider: () -> Context? = { null }

    private var overrideFlag = false

    fun setOverrideFlag(flag: Boolean) {
        overrideFlag = flag
    }

    @JvmStatic
    fun shouldRun(): Boolean = overrideFlag

    @JvmStatic
    val instance: MarkerFileManager
        get() = this

    /** When the marker file [name] was last written. */
    class SyncRecord(private val time: Long) {
        fun syncTime(): Long = time
    }

    /** The marker file [name] (in the app's files folder) and its time, or null when it or the context is missing. */
    fun getLastSyncTime(name: String): SyncRecord? {
        val dir = contextProvider()?.filesDir ?: return null
        val file = File(dir, name)
        return if (file.isFile) SyncRecord(file.lastModified()) else null
    }
}
