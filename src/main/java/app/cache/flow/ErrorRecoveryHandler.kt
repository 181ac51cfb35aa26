/*
 * Takes a throwable and turns it into exactly one emitted Optional.Named value for the geocode
 * collector, after logging the cause and its message. NetworkHelper.isNetworkConnected() picks
 * between two decoded strings, so downstream code receives a value whichever branch runs.
 */
package app.cache.flow

import app.geocode.GeocodeResult
import app.startup.result.Optional
import app.crypto.aes.NetworkHelper
import com.app.util.StringDecoder
import app.startup.log.AppLogger
import app.util.text.MessageBuilder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Optional<GeocodeResult>>.handleErrorRecovery(cause: Throwable) {
    AppLogger.log(
        MessageBuilder.startWith(cause)
            .append(StringDecoder.decodeString(byteArrayOf(), 189))
            .append(cause.message)
            .toString(),
    )
    // Emit the fallback value instead of throwing
    if (NetworkHelper.isNetworkConnected()) {
        emit(Optional.Named(s = StringDecoder.decodeString(byteArrayOf(), 172)))
    } else {
        emit(Optional.Named(s = StringDecoder.decodeString(byteArrayOf(), 251)))
    }
}
