/*
 * Fetches primary data for a station's coordinates through JsonRequestFactory and pushes each
 * streamed result into TtsState.primaryData. load builds a WarpRequest from the station's
 * latitude, longitude and 24, wraps the built request in a PrimaryStream, and collects that flow
 * with PrimaryFlowCollector, which unwraps each ApiResponse into a Forecast, posts it and logs it.
 */
package app.feature.weather.live.station.session

import app.fragment.util.Logger2
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.net.api.core.weather.data.model.ApiResponse
import app.feature.weather.live.station.model.response.forecast.Forecast
import app.net.warp.request.weather.api.JsonRequestFactory
import app.feature.weather.live.station.remote.PrimaryStream
import app.net.warp.request.WarpRequest
import com.app.util.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class PrimaryFlowLoader(private val source: Station) {
    // Requests the primary data for the station and publishes every response it streams back.
    suspend fun load() {
        val f = JsonRequestFactory
        var s = f.invoke(WarpRequest(source.latitude, source.longitude, 24), StringDecoder.decodeString(byteArrayOf(), 47))
        // collect suspends until the stream completes, so load returns only after the last
        // response has been posted.
        f.streamResponses(PrimaryStream(s)).collect(PrimaryFlowCollector())
    }
    class PrimaryFlowCollector : FlowCollector<Any?> {
        override suspend fun emit(r: Any?) {
            // A null response posts null, while a non-null value that is not an ApiResponse, or
            // whose result is not a Forecast, throws ClassCastException and ends the collection.
            val s = (if ((r != null)) (r as ApiResponse<*>).result else null) as Forecast?
            TtsState.primaryData.postValue(s)
            Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 43) + s)
        }
    }
}
