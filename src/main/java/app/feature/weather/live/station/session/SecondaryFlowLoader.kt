/*
 * Follows the same path as PrimaryFlowLoader for secondary data: load builds a WarpRequest from
 * the station's coordinates alone, streams it through SecondaryStream, and SecondaryFlowCollector
 * unwraps each ApiResponse into a Result2 and posts it to TtsState.flagData.
 */
package app.feature.weather.live.station.session

import app.fragment.util.Logger2
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.net.api.core.weather.data.model.ApiResponse
import app.data.weather.source.remote.api.model.minutely.Result2
import app.net.warp.request.weather.api.JsonRequestFactory
import app.feature.weather.live.station.remote.SecondaryStream
import app.net.warp.request.WarpRequest
import com.app.util.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class SecondaryFlowLoader(private val source: Station) {
    // Requests the secondary data for the station and publishes every response it streams back.
    suspend fun load() {
        val f = JsonRequestFactory
        var s = f.invoke(WarpRequest(source.latitude, source.longitude), StringDecoder.decodeString(byteArrayOf(), 53))
        // load suspends here until the stream completes.
        f.streamResponses(SecondaryStream(s)).collect(SecondaryFlowCollector())
    }
    class SecondaryFlowCollector : FlowCollector<Any?> {
        override suspend fun emit(r: Any?) {
            // A null response or a null result posts null, and any other type throws
            // ClassCastException.
            val s = (if ((r != null)) (r as ApiResponse<*>).result else null) as Result2?
            TtsState.flagData.postValue(s)
            Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 88) + s)
        }
    }
}
