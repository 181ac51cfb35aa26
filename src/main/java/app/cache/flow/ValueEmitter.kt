/*
 * Emits one Optional.Named holding a decoded string into the geocode collector, with no logging or
 * network check.
 */
package app.cache.flow

import app.geocode.GeocodeResult
import app.startup.result.Optional
import com.app.util.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Optional<GeocodeResult>>.emitValue(
) {

    emit(
        value = Optional.Named(
            s = StringDecoder.decodeString(byteArrayOf(), 19),
        ),
    )

}
