/*
 * Turns one prepared request body into a suspend function that posts that same body again on every
 * call.
 */
package app.feature.weather.live.station.remote

import app.net.api.core.weather.data.model.BaseResponse
import app.net.warp.request.weather.api.AdRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.RequestBody

/** Posts the station request body to the minutely forecast endpoint. */
class SecondaryStream(private val body: RequestBody) : suspend () -> BaseResponse<*> {
    /**
     * The service gets the raw continuation; what it returns, a response or the suspend marker, is
     * this call's result.
     */
    override suspend operator fun invoke() = suspendCoroutineUninterceptedOrReturn<BaseResponse<*>> { AdRequest.service.value.minutelyForecast(body, it) }
}
