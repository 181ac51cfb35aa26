package app.base.kit.core.log.android

import android.util.Log

/** Logs to Android's log: through a [Logger] made for a tag, or directly under [DEFAULT_TAG]. */
object BaseLogger {

    private const val DEFAULT_TAG = "BaseLogger"

    class Logger internal constructor(private val tag: String) {
        fun verbose(message: String) { Log.v(tag, message) }
        fun debug(message: String) { Log.d(tag, message) }
        fun info(message: String) { Log.i(tag, message) }
        fun warn(message: String) { Log.w(tag, message) }
        fun error(message: String) { Log.e(tag, message) }
    }

    /** A logger under [tag]; an empty tag logs under [DEFAULT_TAG]. */
    @JvmStatic
    fun create(tag: String): Logger = Logger(tag.ifEmpty { DEFAULT_TAG })

    @JvmStatic
    fun verbose(message: String) { Log.v(DEFAULT_TAG, message) }

    @JvmStatic
    fun debug(message: String) { Log.d(DEFAULT_TAG, message) }
}
