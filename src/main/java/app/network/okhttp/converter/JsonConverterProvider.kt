package app.network.okhttp.converter

import app.network.okhttp.OkHttpProvider
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Converter for JSON responses whose payload may come encrypted: decrypts it with [OkHttpProvider.decryptBody], then parses it with Gson. */
class JsonConverterProvider private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(OkHttpProvider.decryptBody(it.string())) } }
    }

    companion object {
        @JvmStatic
        fun create(): JsonConverterProvider = JsonConverterProvider(Gson())
    }
}
