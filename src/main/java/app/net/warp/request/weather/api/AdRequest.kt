package app.net.warp.request.weather.api

import IlLliIi1LIi.iL1Ll1LIiI
import app.core.strings.builder.ErrorMessageBuilder
import app.fragment.util.Logger2
import app.model.weather.request.BodyLambda
import app.net.api.core.weather.data.model.BaseResponse
import com.app.util.StringDecoder
import com.google.gson.GsonBuilder
import iIlLiliiLLII1.I11LllILLI.I11LllILLI.I11LllILLI.iIlLiliiLLII1_2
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
        val builder = iL1Ll1LIiI.iIi1LlllLI()
        builder.ilLIIlLl1LI(base)
        builder.iLLiliL1L.add(iIlLiliiLLII1_2.i1Il1I1ili(Schedulers.io()))
        builder.i1Il1I1ili.add(IlLliIi1LIi.iLlII11ii1Lii.I11LllILLI.I11LllILLI.ilLIIlLl1LI())
        builder.i1Il1I1ili().iIi1LlllLI(WeatherApi::class.java)
    }
    
    fun invoke(params: BodyLambda, tag: String): RequestBody {
        val body = hashMapOf<String, Any>().apply {
            put(StringDecoder.decodeString(byteArrayOf(), 193), params.longitude)
            put(StringDecoder.decodeString(byteArrayOf(), 173), params.latitude)
            put(StringDecoder.decodeString(byteArrayOf(), 252), params.hour)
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
    
    fun streamResponses(function: suspend () -> BaseResponse): Flow<Any?> {
        return flow {
            val baseResponse = function()
            if (baseResponse.isSuccess()) emit(baseResponse.data)
        }
            .catch {
            }
            .flowOn(Dispatchers.IO)
    }
}
