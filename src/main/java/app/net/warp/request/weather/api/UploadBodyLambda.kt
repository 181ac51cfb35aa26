package app.net.warp.request.weather.api

import app.net.api.core.weather.data.model.BaseResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.RequestBody

class UploadBodyLambda(private val body: RequestBody) : suspend () -> BaseResponse<*> {
    override suspend operator fun invoke() = suspendCoroutineUninterceptedOrReturn<BaseResponse<*>> { AdRequest.service.value.dailyForecast(body, it) }
}
