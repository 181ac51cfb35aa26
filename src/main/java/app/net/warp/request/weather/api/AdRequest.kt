package app.net.warp.request.weather.api

import retrofit2.Retrofit
import app.core.strings.builder.ErrorMessageBuilder
import app.fragment.util.Logger2
import app.net.warp.request.WarpRequest as BodyLambda
import app.net.api.core.weather.data.model.BaseResponse
import com.app.util.StringDecoder
import com.google.gson.GsonBuilder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object AdRequest {
    val service = lazy {
        var base = StringDecoder.decodeString(byteArrayOf(), 241)
        if (!base.startsWith(StringDecoder.decodeString(byteArrayOf(), 150), ignoreCase = true) && !base.startsWith(StringDecoder.decodeString(byteArrayOf(), 76), ignoreCase = true)) {
            base = ErrorMessageBuilder.appendDecoded(byteArrayOf(), 76, StringBuilder(), base)
        }
        Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 224) + base)
        val builder = Retrofit.Builder()
        builder.baseUrl(base)
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.build().create(WeatherApi::class.java)
    }
    
    fun invoke(params: BodyLambda, tag: String): RequestBody {
        val body = hashMapOf<String, Any>().apply {
            put(StringDecoder.decodeString(byteArrayOf(), 193), params.longitude)
            put(StringDecoder.decodeString(byteArrayOf(), 173), params.latitude)
            put(StringDecoder.decodeString(byteArrayOf(), 252), params.steps)
            put(StringDecoder.decodeString(byteArrayOf(), 129), params.begin)
            put(StringDecoder.decodeString(byteArrayOf(), 117), params.force)
            put(StringDecoder.decodeString(byteArrayOf(), 126), StringDecoder.decodeString(byteArrayOf(), 8))
        }
        Logger2.logDebug(StringDecoder.decodeString(byteArrayOf(), 158) + tag + " " + body)
        val bodyString = try {
            GsonBuilder().create().toJson(body)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return bodyString!!.toRequestBody()
    }
    
    fun streamResponses(function: suspend () -> BaseResponse<*>): Flow<Any?> {
        return flow {
            val baseResponse = function()
            if (baseResponse.isSuccess()) emit(baseResponse.data)
        }
            .catch {
            }
            .flowOn(Dispatchers.IO)
    }
}
