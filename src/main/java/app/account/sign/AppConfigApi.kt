package app.account.sign

import app.base.crypto.ResponseCipher
import app.binding.layout.AppEnvironment
import app.cache.model.ApiResponse
import app.cache.model.CacheKey
import app.config.remote.AppConfig
import app.config.remote.AppConfigDto
import app.config.remote.RuleConfig
import app.config.remote.TrackingEvent
import app.network.okhttp.OkHttpProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The config server's calls: each GETs its path under [AppEnvironment.getBaseUrl] with a signed query
 * (see [RequestSigner]) and reads the answer, encrypted like the other server answers, as an [ApiResponse].
 * The paths are given in no file (see [HIDDEN_PATH]); the real server is not available here.
 */
class AppConfigApi private constructor(private val service: Service) {

    interface Service {
        @GET
        suspend fun get(@Url path: String, @QueryMap query: Map<String, String>): ResponseBody
    }

    private val gson = Gson()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private inline fun <reified T> call(path: String, query: Map<String, String>): Deferred<ApiResponse<T>> = scope.async {
        val json = ResponseCipher.instance.decrypt(service.get(path, query).string())
        gson.fromJson<ApiResponse<T>>(json, object : TypeToken<ApiResponse<T>>() {}.type)
    }

    fun fetchConfigAsync(query: Map<String, String>): Deferred<ApiResponse<AppConfigDto>> = call(HIDDEN_PATH, query)

    fun fetchAppConfigAsync(query: Map<String, String>): Deferred<ApiResponse<AppConfig>> = call(HIDDEN_PATH, query)

    fun fetchAppVersionsAsync(query: Map<String, String>): Deferred<ApiResponse<TrackingEvent>> = call(HIDDEN_PATH, query)

    fun fetchCacheKeysAsync(query: Map<String, String>): Deferred<ApiResponse<List<CacheKey>>> = call(HIDDEN_PATH, query)

    fun fetchRuleConfigAsync(query: Map<String, String>): Deferred<ApiResponse<RuleConfig>> = call(HIDDEN_PATH, query)

    companion object {
        /** The server's paths of these calls are given in no file (hidden names read as ""): each calls the base URL. */
        private const val HIDDEN_PATH = ""

        /** Fails when no base URL is set. */
        @JvmStatic
        fun create(): AppConfigApi {
            val base = AppEnvironment.instance.getBaseUrl().let { if (it.endsWith("/")) it else "$it/" }
            return AppConfigApi(OkHttpProvider.createServiceWith(base, Service::class.java))
        }
    }
}
