package app.cache.flow

import app.geocode.GeocodeResult
import app.startup.result.Optional
import app.util.strings.TextDecoder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Optional<GeocodeResult>>.emitValue(
) {

    emit(
        value = Optional.Named(
            s = TextDecoder.decode(byteArrayOf(), 19),
        ),
    )

}
