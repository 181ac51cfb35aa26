package app.binding.layout

import android.content.Context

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
}
