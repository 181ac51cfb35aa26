/*
 * Implements the suspend config API as a repository running on the IO dispatcher, turning remote
 * and locally built results into ApiResponse values. Retrofit-style endpoints get a query from
 * RequestSigner's common or base parameters, plus one extra parameter where needed, and then await
 * a deferred call. Two other endpoints fetch raw HTTP bodies from the environment's base URL,
 * decrypt them with ResponseCipher and parse them with the shared Gson. Several overrides return
 * fixed values without any network call. Exceptions are turned into ApiResponse.failure, so
 * callers look at the response rather than catching errors.
 */
package app.factory.entry

import androidx.lifecycle.MutableLiveData
import app.account.session.AccountManager
import app.account.sign.AppConfigApi
import app.account.sign.RequestSigner
import app.crypto.aes.AppContextHolder
import app.base.crypto.ResponseCipher
import app.base.log.print.logDebug
import app.binding.layout.AppEnvironment
import app.binding.layout.EventReporter
import app.binding.layout.SdkManager
import app.binding.layout.log.LogCategory
import app.cache.model.ApiResponse
import app.cache.model.CacheKey
import app.config.remote.AppConfig
import app.config.remote.AppConfigDto
import app.config.remote.ErrorMapper
import app.config.remote.RankDelay
import app.config.remote.RuleConfig
import app.config.remote.TrackingEvent
import app.device.info.DeviceInfoProvider
import app.factory.AppConfigSuspendApi
import app.network.http.client.HttpRequester
import app.sdk.util.log.SdkLog
import app.binding.layout.MarkerFileManager
import app.text.builder.StringBuilderDecoder
import com.app.util.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeUnit

/**
 * 远程数据仓库，负责生成签名后的请求参数并与服务端 API 交互。
 */
class RemoteRepository : AppConfigSuspendApi {

    /** Gson 实例，用于解析服务端返回的 JSON */
    private val gson by lazy { Gson() }

    /** 服务端接口 */
    private val appConfigApi by lazy { AppConfigApi.create() }

    /** 当前账户是否处于可用状态。 */
    private fun isAccountReady(): Boolean = AccountManager.instance.isReady()

    /**
     * Accepts the request and returns true on the IO dispatcher without reading or sending it; the
     * same holds for the other Boolean overrides in this class.
     */
    override suspend fun sendCounter(request: ApiResponse<RuleConfig>): Boolean = withContext(Dispatchers.IO) { true }

    override suspend fun verifyVersion(request: ApiResponse<AppConfigDto>): Boolean = withContext(Dispatchers.IO) { true }

    override suspend fun pushAppConfig(request: ApiResponse<TrackingEvent>): Boolean = withContext(Dispatchers.IO) { true }

    /**
     * Returns a default TrackingEvent wrapped in a response, with no network call.
     */
    override suspend fun fetchConfig(): ApiResponse<TrackingEvent> = withContext(Dispatchers.IO) {
        ApiResponse(data = TrackingEvent())
    }

    /**
     * Builds the counter config locally and runs on the caller's dispatcher, because there is no
     * withContext here.
     */
    override suspend fun fetchCounter(): ApiResponse<RuleConfig> {
        val item = RuleConfig().apply {
            // Five rank-to-delay pairs; the delays are seconds as strings, so
            // TimeUnit.HOURS.toSeconds(12) gives "43200" and 48 hours gives "172800".
            setDelayRank(
                mutableListOf(
                    RankDelay(StringDecoder.decodeString(byteArrayOf(), 187), StringDecoder.decodeString(byteArrayOf(), 74)),
                    RankDelay(StringDecoder.decodeString(byteArrayOf(), 59), TimeUnit.HOURS.toSeconds(1).toString()),
                    RankDelay(StringDecoder.decodeString(byteArrayOf(), 0), TimeUnit.HOURS.toSeconds(12).toString()),
                    RankDelay(StringDecoder.decodeString(byteArrayOf(), 29), TimeUnit.HOURS.toSeconds(24).toString()),
                    RankDelay(StringDecoder.decodeString(byteArrayOf(), 117), TimeUnit.HOURS.toSeconds(48).toString()),
                )
            )
        }
        // 0xc8 is 200, so the local result carries an HTTP-style success status alongside the
        // built item.
        return ApiResponse<RuleConfig>().apply { status = 0xc8; message = StringDecoder.decodeString(byteArrayOf(), 127); data = item }
    }

    override suspend fun fetchAppVersions(): ApiResponse<TrackingEvent> = withContext(Dispatchers.IO) {
        val signer = RequestSigner.instance
        val params = signer.commonParams()
        // Adds the device id to the common parameters; this query is built unsigned, unlike the
        // one in fetchAppConfig.
        params += StringDecoder.decodeString(byteArrayOf(), 249) to DeviceInfoProvider.get().deviceId
        val query = signer.buildQuery(params)
        try {
            appConfigApi.fetchAppVersionsAsync(query).await()
        } catch (e: Exception) {
            // e.message can be null, and then toString() yields the text "null", so the failure
            // message is never null.
            ApiResponse.failure(message = e.message.toString())
        }
    }

    override suspend fun uploadEvents(request: List<Any?>): ApiResponse<Any> = withContext(Dispatchers.IO) {
        ApiResponse(data = Any())
    }

    override suspend fun fetchAppVersionList(): ApiResponse<List<CacheKey>> = withContext(Dispatchers.IO) {
        val signer = RequestSigner.instance
        // Sends only the common parameters, with no extra key.
        val query = signer.buildQuery(signer.commonParams())
        try {
            appConfigApi.fetchCacheKeysAsync(query).await()
        } catch (e: Exception) {
            ApiResponse.failure(message = e.message.toString())
        }
    }

    override suspend fun fetchAppConfig(): ApiResponse<AppConfigDto> = withContext(Dispatchers.IO) {
        val signer = RequestSigner.instance
        val params = signer.commonParams()
        // The value of the extra parameter depends on whether AccountManager reports the account
        // as ready when this call runs.
        params += StringDecoder.decodeString(byteArrayOf(), 208) to (if (isAccountReady()) StringDecoder.decodeString(byteArrayOf(), 252) else StringDecoder.decodeString(byteArrayOf(), 101))
        // Signs the parameters with the app key through the private SdkManager extension defined
        // below this class.
        val query = signer.buildSignedQuery(SdkManager.instance.getSignKey(), params)
        SdkLog.d(StringDecoder.decodeString(byteArrayOf(), 42) + params)
        try {
            val response = appConfigApi.fetchConfigAsync(query).await()
            // A response with no data is reported as an event, and isSuccess() decides which of
            // the two event names and reason extras are used.
            if (response.data == null) {
                val event: String
                val extras: Map<String, String>
                if (response.isSuccess()) {
                    event = StringDecoder.decodeString(byteArrayOf(), 225)
                    extras = ErrorMapper.reasonParams(StringDecoder.decodeString(byteArrayOf(), 221))
                } else {
                    event = StringDecoder.decodeString(
                        byteArrayOf(127, 17, 127, 27, 125, 38, 107, -93, -20, -18, -70, 74, 101, 112, 119, -110, 96, -105, 71),
                        226
                    )
                    extras = ErrorMapper.reasonParams(StringDecoder.decodeString(byteArrayOf(), 138))
                }
                EventReporter.report(event, extras)
                // 特定状态码需要额外提示
                when (response.status) {
                    408 -> EventReporter.instance.showMessage(
                        StringDecoder.decodeString(
                            byteArrayOf(102, 66, 86, 107, 65, 108, 85, 69, 101, 112, 76, 100, 51, 52, 116, 55, 86, 70, 100, 70, 107, 72, 121, 76, 83, 107, 81, 61, 10),
                            151
                        )
                    )
                    412 -> EventReporter.instance.showMessage(
                        StringDecoder.decodeString(
                            byteArrayOf(114, 27, 106, 12, 91, 10, 116, -100, -45, -47, -123, 117, 90, 84, 83, -78, 91, -96, 103, 64, -28, -99, 12, -92),
                            104
                        )
                    )
                }
            } else {
                val event = StringDecoder.decodeString(
                    byteArrayOf(56, 112, 102, 107, 116, 116, 71, 68, 122, 103, 90, 74, 83, 120, 47, 118, 119, 65, 61, 61, 10),
                    68
                )
                // Falls back to a fixed string when configId() is null, so the report always gets
                // a value.
                val configId = response.data?.configId() ?: StringDecoder.decodeString(byteArrayOf(), 251)
                EventReporter.report(
                    event,
                    hashMapOf(
                        StringDecoder.decodeString(byteArrayOf(110, 15, 127, 19, 118, 59), 47) to configId.toString(),
                        StringDecoder.decodeString(byteArrayOf(), 223) to response.status.toString()
                    )
                )
            }
            // The response is returned unchanged, whether data was present or not; the reporting
            // above is a side effect only.
            response
        } catch (e: Exception) {
            // A network or parsing exception is reported with its exception details before being
            // turned into a failure response.
            EventReporter.report(StringDecoder.decodeString(byteArrayOf(), 57), ErrorMapper.exceptionParams(e))
            ApiResponse.failure(message = e.message.toString())
        }
    }

    override suspend fun fetchVersionInfo(): ApiResponse<TrackingEvent> = withContext(Dispatchers.IO) {
        // The request URL is the environment's base URL with a decoded path appended to it.
        val url = StringBuilderDecoder.appendDecoded(byteArrayOf(), 48, StringBuilder().append(AppEnvironment.instance.getBaseUrl()))
        val result = HttpRequester.instance.request(AppContextHolder.getContext(), url, StringDecoder.decodeString(byteArrayOf(), 208))
        val body = result.body()
        // An empty or null body becomes a failure that carries the requester's own error message.
        if (body.isNullOrEmpty()) {
            ApiResponse.failure(message = result.errorMessage())
        } else {
            try {
                val json = ResponseCipher.instance.decrypt(body)
                // The anonymous TypeToken subclass keeps the generic ApiResponse<TrackingEvent>
                // type at runtime, so Gson can build the nested data object.
                val type = object : TypeToken<ApiResponse<TrackingEvent>>() {}.type
                gson.fromJson<ApiResponse<TrackingEvent>>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                // A decryption or JSON error gives a fixed failure message instead of the
                // exception text.
                ApiResponse.failure(message = StringDecoder.decodeString(byteArrayOf(), 82))
            }
        }
    }

    override suspend fun verifyConfig(request: ApiResponse<AppConfig>): Boolean = withContext(Dispatchers.IO) { true }

    override suspend fun fetchCachedConfig(): ApiResponse<AppConfigDto> = withContext(Dispatchers.IO) {
        val url = StringBuilderDecoder.appendDecoded(byteArrayOf(), 216, StringBuilder().append(AppEnvironment.instance.getBaseUrl()))
        val result = HttpRequester.instance.request(AppContextHolder.getContext(), url, StringDecoder.decodeString(byteArrayOf(), 219))
        val category = LogCategory.NETWORK
        // Logs the whole raw result under the NETWORK category before the body is checked.
        category.logDebug(StringDecoder.decodeString(byteArrayOf(), 195), StringDecoder.decodeString(byteArrayOf(), 213) + result)
        val body = result.body()
        if (body.isNullOrEmpty()) {
            ApiResponse.failure(message = result.errorMessage())
        } else {
            try {
                val json = ResponseCipher.instance.decrypt(body)
                // The decrypted JSON is also logged, before it is parsed.
                category.logDebug(StringDecoder.decodeString(byteArrayOf(), 111), StringDecoder.decodeString(byteArrayOf(), 145) + json)
                val type = object : TypeToken<ApiResponse<AppConfigDto>>() {}.type
                gson.fromJson<ApiResponse<AppConfigDto>>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                ApiResponse.failure(message = StringDecoder.decodeString(byteArrayOf(), 23))
            }
        }
    }

    override suspend fun fetchActiveVersion(): ApiResponse<AppConfig> = withContext(Dispatchers.IO) {
        // Returns an empty AppConfig without any request.
        ApiResponse(data = AppConfig())
    }

    override suspend fun loadAppConfig(): ApiResponse<AppConfig> = withContext(Dispatchers.IO) {
        val signer = RequestSigner.instance
        // This query uses baseParams() rather than commonParams(), and it is only sent if the
        // timeout branch below falls through to the server.
        val query = signer.buildQuery(signer.baseParams())
        try {
            val config = AppConfig()
            val liveData = MutableLiveData<ApiResponse<AppConfig>>()
            // 5 秒内拿到结果则直接返回，否则改为请求服务端
            val local = withTimeoutOrNull(5000L) {
                ApiResponse.success(config).also { liveData.postValue(it) }
            }
            if (local != null) {
                // postValue delivers to the main thread later, so value may still be null at this
                // point; the fallback then builds a new success response from the same config.
                liveData.value ?: ApiResponse.success(config)
            } else {
                appConfigApi.fetchAppConfigAsync(query).await()
            }
        } catch (e: Exception) {
            ApiResponse.failure(message = e.message.toString())
        }
    }

    override suspend fun fetchLatestConfig(): ApiResponse<AppConfigDto> = withContext(Dispatchers.IO) {
        ApiResponse(data = AppConfigDto())
    }

    override suspend fun fetchEventCounter(): ApiResponse<RuleConfig> = withContext(Dispatchers.IO) {
        val signer = RequestSigner.instance
        val params = signer.commonParams()
        // Adds the app channel from AppEnvironment to the common parameters.
        params += StringDecoder.decodeString(byteArrayOf(), 186) to AppEnvironment.instance.getChannel()
        val query = signer.buildQuery(params)
        try {
            appConfigApi.fetchRuleConfigAsync(query).await()
        } catch (e: Exception) {
            ApiResponse.failure(message = e.message.toString())
        }
    }

    override suspend fun fetchRuleConfig(): ApiResponse<RuleConfig> = withContext(Dispatchers.IO) {
        ApiResponse(data = RuleConfig())
    }

    /**
     * Reads the marker record for a decoded key and returns 0 when no record exists.
     */
    override fun getLastSyncTime(): Long {
        val record = MarkerFileManager.instance.getLastSyncTime(StringDecoder.decodeString(byteArrayOf(), 92))
        return record?.syncTime() ?: 0L
    }

    companion object {
        /** 常量标签 */
        private val tagString = AppEnvironment.instance.getTag()
        @JvmField
        val BASE_PATH: String = StringDecoder.decodeString(byteArrayOf(), 181)
        private val CACHE_PREFIX = StringDecoder.decodeString(byteArrayOf(), 42)
        private val DEFAULT_TAG = StringDecoder.decodeString(byteArrayOf(), 161)
        private val REQUEST_PREFIX = StringDecoder.decodeString(byteArrayOf(), 83)
        private val SEPARATOR = StringDecoder.decodeString(byteArrayOf(), 131)

        fun tag(): String = tagString
    }
}

/** Requests are signed with the app key. */
private fun SdkManager.getSignKey(): String = getAppKey()
