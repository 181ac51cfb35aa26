/*
 * Builds a logger on each call; an empty tag falls back to BaseLogger's default tag.
 */
package app.base.lib.core.util.log

import app.base.kit.core.log.android.BaseLogger

/** Tagged logging through [BaseLogger]. */
object LogUtils {
    fun d(tag: String, message: String) {
        BaseLogger.create(tag).debug(message)
    }
}
