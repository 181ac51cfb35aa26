/*
 * Each call returns a debug logger from Logger2, keyed by a string decoded through StringDecoder.
 */
package app.core.feature.weather.location

import app.core.common.base.log.logger.Logger2
import com.app.util.StringDecoder

object DefaultStateFactory : () -> Logger2.DebugLogger {
    override fun invoke(): Logger2.DebugLogger {
        return Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 146))
    }
}
