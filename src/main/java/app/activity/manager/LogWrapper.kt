/*
 * Sends log output to a Logger2 debug logger looked up by a tag decoded once at object load. Each
 * method fetches the logger again through logger() and forwards to a single printer call. The two
 * map helpers log every entry as its own line, either as a tagged pair or as an error.
 */
package app.activity.manager

import app.core.strings.format.AdTypeFormatter
import app.lib.logging.core.printer.debug.Logger2
import com.app.util.StringDecoder

object LogWrapper {
    private val tag = StringDecoder.decodeString(byteArrayOf(), 224)
    private fun logger(): Logger2.DebugLogger {
        return Logger2.getLogger(tag)
    }

    val getTag: String get() = tag

    /**
     * A null value prints as the text null, because toString on a null reference returns that.
     */
    fun logPair(key: String, value: String?) {
        logger().printPair(
            key,
            value.toString()
        )
    }

    /**
     * The tag parameter shadows the object's tag and only becomes the pair's key; the logger is
     * still the one for the object's tag.
     */
    fun logTagged(tag: String, value: String?) {
        logger().printPair(
            tag,
            value.toString()
        )
    }

    fun logEvent(type: String?) {
        logger().printEvent(
            type.toString()
        )
    }

    fun logError(message: String?) {
        logger().printError(
            message.toString()
        )
    }


    fun logKeyValue(key: String, value: String?) {
        logger().printKeyValue(
            key,
            value.toString()
        )
    }

    fun logMessage(message: String?) {
        logger().print(
            message.toString()
        )
    }

    fun logWarning(message: String?) {
        logger().printWarning(
            message.toString()
        )
    }

    fun logWithLabel(label: String, args: String?) {
        logger().printWithLabel(
            label,
            args.toString()
        )
    }

    fun logMap(TAG: String, path: Map<*, *>?) {
        // A null map logs nothing; each entry yields one line made of key, a decoded separator and
        // value.
        if (path != null)
            for ((key, value) in path) {
                val keyValue = AdTypeFormatter.builderOf('[').append(key)
                    .append(StringDecoder.decodeString(byteArrayOf(), 163))
                    .append(value).toString()
                logTagged(TAG, keyValue)
            }
    }

    fun logMapAll(path: Map<*, *>?) {
        if (path !== null)
            for ((key, value) in path) {
                val keyValue = AdTypeFormatter.builderOf('[').append(key)
                    .append(StringDecoder.decodeString(byteArrayOf(), 33))
                    .append(value).toString()
                logError(keyValue)
            }
    }
}
