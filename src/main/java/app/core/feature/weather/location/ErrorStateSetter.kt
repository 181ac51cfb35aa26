/*
 * Any error replaces LocationRepository.listLive with an Optional.Named decoded string; the
 * throwable itself is ignored.
 */
package app.core.feature.weather.location

import app.startup.result.Optional
import com.app.util.StringDecoder

object ErrorStateSetter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LocationRepository.listLive.value = Optional.Named(StringDecoder.decodeString(byteArrayOf(), 248))
    }
}
