/*
 * Sets LocationRepository.selectedLive, the field ResultStateSetter also writes, to an
 * Optional.Named decoded string, ignoring the throwable.
 */
package app.core.feature.weather.location

import app.startup.result.Optional
import com.app.util.StringDecoder

object TaskErrorEmitter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LocationRepository.selectedLive.value = Optional.Named(StringDecoder.decodeString(byteArrayOf(), 71))
    }
}
