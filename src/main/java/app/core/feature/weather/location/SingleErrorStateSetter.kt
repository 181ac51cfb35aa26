/*
 * On failure, sets LocationRepository.singleLive, the field ResultEmitter also writes, to an
 * Optional.Named decoded string, dropping the throwable.
 */
package app.core.feature.weather.location

import app.startup.result.Optional
import com.app.util.StringDecoder

object SingleErrorStateSetter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LocationRepository.singleLive.value = Optional.Named(StringDecoder.decodeString(byteArrayOf(), 198))
    }
}
