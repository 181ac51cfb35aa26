/*
 * Writes debug lines to the Android log under the tag fixed when create builds the logger.
 */
package app.core.common.tools.log.logger

import android.util.Log

/** Tagged debug logger. */
class Logger2 private constructor(private val tag: String) {

    fun log(msg: String) {
        Log.d(tag, msg)
    }

    companion object {
        @JvmStatic
        fun create(tag: String): Logger2 = Logger2(tag)
    }
}
