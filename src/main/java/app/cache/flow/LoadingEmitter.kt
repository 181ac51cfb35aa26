package app.cache.flow

import app.common.text.TextDecoder
import app.geocode.RegeocodeAddress
import app.startup.result.Optional
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Optional<RegeocodeAddress>>.emitLoading() {
    emit(Optional.Named(TextDecoder.decode(byteArrayOf(), 145)))
}
