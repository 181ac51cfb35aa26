/*
 * Turns a thrown error into one log entry and one Optional.Named value sent to the flow's
 * collector; the throwable is not rethrown.
 */
package app.cache.flow

import app.common.errors.buildErrorPrefix
import app.crypto.aes.NetworkHelper
import app.geocode.RegeocodeAddress
import app.logging.Logger
import app.startup.result.Optional
import com.app.util.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

// Logs the failure, then emits an error state chosen by the current connectivity.
internal suspend fun FlowCollector<Optional<RegeocodeAddress>>.collectError(t: Throwable) {
    // The message joins the prefix built from t, a decoded string and t.message; a null message
    // appends as "null".
    Logger.error(buildErrorPrefix(t).append(StringDecoder.decodeString(byteArrayOf(), 124)).append(t.message).toString())
    // Connectivity is read when the error is handled, and only this check decides which decoded
    // name is emitted.
    if (NetworkHelper.isNetworkConnected()) {
        emit(Optional.Named(StringDecoder.decodeString(byteArrayOf(), 193)))
    } else {
        emit(Optional.Named(StringDecoder.decodeString(byteArrayOf(), 39)))
    }
}
