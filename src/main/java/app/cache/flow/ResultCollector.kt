/*
 * Runs a suspend request and turns its response into at most one emission: Optional.Present with
 * the address, or an Optional.Named state.
 */
package app.cache.flow

import com.app.util.StringDecoder
import app.geocode.ApiResponse
import app.geocode.ApiResponse2
import app.geocode.RegeocodeAddress
import app.startup.result.Optional
import kotlinx.coroutines.flow.FlowCollector

// Runs the request and emits the address when the response carries the expected info code.
internal suspend fun FlowCollector<Optional<RegeocodeAddress>>.collectResult(request: suspend () -> ApiResponse2<ApiResponse<RegeocodeAddress>?>) {
    val resp = request()
    // A failed status or result returns without emitting, so the collector gets nothing for this
    // request.
    if (!resp.isStatusOk() || !resp.isSuccess()) return
    // Null data also ends without an emission.
    resp.getData()?.let { d ->
        if (d.infocode == StringDecoder.decodeString(byteArrayOf(), 192)) {
            // A matching code with a null regeocode emits nothing.
            d.regeocode?.let { emit(Optional.Present(it)) }
        } else {
            emit(Optional.Named(StringDecoder.decodeString(byteArrayOf(), 126)))
        }
    }
}
