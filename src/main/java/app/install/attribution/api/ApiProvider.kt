package app.install.attribution.api

import app.install.attribution.api.model.ClickReport
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import windLevel.ApiException

/**
 * The attribution query's client. Its address is a setting: the system property app.attribution.baseUrl,
 * by default a host of this machine.
 */
object ApiProvider {
    const val PROP_BASE_URL = "app.attribution.baseUrl"

    /** [AttributionApi] for Kotlin callers: its query as a suspend call; an HTTP error answer is an [ApiException] with its status. */
    class Client(private val api: AttributionApi) {
        suspend fun requestAttribution(appKey: String?, os: String?, deviceId: String?, imei: String?, oaid: String?): ClickReport =
            try {
                suspendCoroutineUninterceptedOrReturn { cont -> api.requestAttribution(appKey, os, deviceId, imei, oaid, cont) }
            } catch (e: HttpException) {
                throw ApiException(e.code(), e.message())
            }
    }

    @Volatile
    private var client: Client? = null

    @JvmStatic
    fun getApi(): Client = client ?: synchronized(this) {
        client ?: Client(
            Retrofit.Builder()
                .baseUrl(System.getProperty(PROP_BASE_URL, "http://127.0.0.1/").let { if (it.endsWith("/")) it else "$it/" })
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AttributionApi::class.java)
        ).also { client = it }
    }
}
