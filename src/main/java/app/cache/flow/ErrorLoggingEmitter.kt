/*
 * Logs a failure and then emits an Optional.Named placeholder into a collector of optional geocode
 * results, instead of passing the throwable on. The log line joins the cause, a decoded string and
 * the cause's message, and the emitted string depends on the network state.
 */
package app.cache.flow

import app.geocode.GeocodeResult
import app.startup.result.Optional
import app.crypto.aes.NetworkHelper
import com.app.util.StringDecoder
import app.startup.log.AppLogger
import app.util.text.MessageBuilder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Optional<GeocodeResult>>.logAndEmitError(cause: Throwable) {
    AppLogger.log(
        MessageBuilder.startWith(cause)
            .append(StringDecoder.decodeString(byteArrayOf(), 63))
            .append(cause.message)
            .toString(),
    )

    // Connectivity is read only when the error is handled, so the value emitted reflects that
    // moment.
    if (NetworkHelper.isNetworkConnected()) {
        emit(
            value = Optional.Named(
                s = StringDecoder.decodeString(byteArrayOf(), 118),
            ),
        )
    } else {
        emit(
            value = Optional.Named(
                s = StringDecoder.decodeString(byteArrayOf(), 222),
            ),
        )
    }
}
