/*
 * Emits one Optional.Named state from decoded string 145, the same call reportError makes when
 * online.
 */
package app.cache.flow

import com.app.util.StringDecoder
import app.geocode.RegeocodeAddress
import app.startup.result.Optional
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Optional<RegeocodeAddress>>.emitLoading() {
    emit(Optional.Named(StringDecoder.decodeString(byteArrayOf(), 145)))
}
