package app.startup.log

import android.util.Log
import app.fragment.util.TagLogger

/** Log calls for the geo and location code: a logger per tag, or one line under the common tag. */
object Logger2 {
    private const val TAG = "Geo"

    class LevelLogger(tag: String) : TagLogger(tag)

    @JvmStatic
    fun create(tag: String): LevelLogger = LevelLogger(tag)

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }
}
