/*
 * Builds and hands out OkHttp clients and Retrofit services. buildClient applies shared defaults:
 * one Dispatcher, an on-disk response cache, a header interceptor, timeouts and body-level
 * logging. It then runs the caller's callback last, so the callback can override any of them.
 * getClient wraps buildClient and keeps one client per pair of redirect and offline-cache flags,
 * so at most four cached clients exist. createService uses those cached clients, while
 * createServiceWith builds a new uncached client on every call. decryptBody is a separate helper
 * that rewrites a JSON body after AES-decrypting one field.
 */
package app.network.okhttp

import retrofit2.converter.gson.GsonConverterFactory
import android.os.Build
import androidx.collection.ArrayMap
import app.network.NiconiProxy
import app.state.event.Callback2
import app.crypto.aes.AesCipher
import app.crypto.aes.AppHolder
import app.network.common.NetLog
import app.crypto.aes.NetworkHelper
import app.network.okhttp.converter.JsonConverterProvider
import com.app.util.StringDecoder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * 网络入口：统一创建 OkHttpClient、Retrofit 与接口服务。
 *
 * 对外使用 [getClient] 取得按参数缓存的 OkHttpClient；
 * 需要自定义行为时用 [buildClient] 自己组装。
 */
object OkHttpProvider {

    /** 解密响应字段时使用的密钥。 */
    private val decryptKey: String = StringDecoder.decodeString(byteArrayOf(), 122)

    /** 客户端缓存：key = "followRedirects:offlineCache"。 */
    private val clientCache = ArrayMap<String, OkHttpClient>()

    /** 所有客户端共享同一个 Dispatcher。 */
    private val dispatcher: Dispatcher by lazy { Dispatcher() }


    // ================= Core =================

    /**
     * 创建 OkHttpClient：统一 Dispatcher、响应缓存、统一请求头、超时、日志；
     * 调用方可在 [configure] 中继续定制，定制在默认配置之后执行。
     */
    fun buildClient(configure: Callback2<OkHttpClient.Builder>? = null): OkHttpClient {
        // Every client shares the single lazy dispatcher, so all of them draw on one set of
        // concurrent-request limits instead of each having its own.
        val builder = OkHttpClient.Builder()
            .dispatcher(dispatcher)

        // 代理未启用时强制直连
        if (!NiconiProxy.getCurrent().isEnabled()) {
            // When the proxy is off, this selector returns NO_PROXY for every URI, which overrides
            // any system proxy. When it is on, OkHttp's default selector stays in place.
            builder.proxySelector(EmptyProxySelector())
        }
        // 缓存：10MB
        builder.cache(Cache(File(AppHolder.context.cacheDir, StringDecoder.decodeString(byteArrayOf(), 59)), (1024 * 1024 * 10).toLong()))
        // 统一请求头（值末尾带系统 SDK 版本）
        builder.addInterceptor(HeaderInterceptor("${StringDecoder.decodeString(byteArrayOf(), 116)}${Build.VERSION.SDK_INT};"))
        // 超时：connect 10s，read/write 300s
        builder.connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        // 日志：记录完整请求与响应
        builder.addInterceptor(
            HttpLoggingInterceptor { message -> NetLog.info(StringDecoder.decodeString(byteArrayOf(), 56), message) }
                .setLevel(HttpLoggingInterceptor.Level.BODY)
        )
        // The callback runs after all defaults, so its settings win. Interceptors it adds come
        // after the logging interceptor, so logging sees the response as they return it.
        configure?.accept(builder)
        return builder.build()
    }

    /** 基于 OkHttpClient 创建 Retrofit（RxJava 调用在 io 线程执行）。 */
    fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .addConverterFactory(JsonConverterProvider.create())
        .build()

    // ================= Default / cached =================

    /**
     * 获取（并缓存）OkHttpClient：
     * [followRedirects] 为 false 时禁止重定向；[offlineCache] 为 true 时在无网络时改写响应的缓存头。
     *
     * 缓存 key 区分 [followRedirects] × [offlineCache]。
     */
    @Synchronized
    fun getClient(
        followRedirects: Boolean = false,
        offlineCache: Boolean = false
    ): OkHttpClient {
        // For example, getClient(true, false) gives the key "true:false", so each of the four flag
        // combinations maps to its own entry.
        val key = buildCacheKey(followRedirects, offlineCache)
        // Because getClient is synchronized, two threads asking for the same key cannot both build
        // and store a client.
        clientCache[key]?.let { return it }
        val client = buildClient(Callback2 { b ->
            if (!followRedirects) {
                // Both flags default to false, so by default plain redirects and HTTPS-to-HTTP
                // redirects are both turned off.
                b.followRedirects(false).followSslRedirects(false)
            }
            if (offlineCache) {
                // This is added inside the callback, so it runs inside the logging interceptor.
                // Its rewritten headers are what gets logged.
                b.addInterceptor(OfflineCacheInterceptor())
            }
        })
        clientCache[key] = client
        return client
    }

    private fun buildCacheKey(followRedirects: Boolean, offlineCache: Boolean): String {
        return "$followRedirects:$offlineCache"
    }

    /** 创建 Retrofit Service：使用缓存的客户端。 */
    fun <T> createService(
        baseUrl: String,
        serviceClass: Class<T>,
        followRedirects: Boolean = false,
        offlineCache: Boolean = false
    ): T = createRetrofit(baseUrl, getClient(followRedirects, offlineCache)).create(serviceClass)

    /** 创建 Retrofit Service：自行定制客户端。 */
    fun <T> createServiceWith(
        baseUrl: String,
        serviceClass: Class<T>,
        configure: Callback2<OkHttpClient.Builder>? = null
    ): T = createRetrofit(baseUrl, buildClient(configure)).create(serviceClass)

    /**
     * 若 JSON 中带有加密字段，则解密后按数组或对象写回，返回新的 JSON 字符串；
     * 否则原样返回。
     */
    fun decryptBody(body: String): String {
        var result = body
        // An empty body is returned unchanged. A non-empty body that is not a JSON object makes
        // the JSONObject constructor throw JSONException, and the caller receives that exception.
        if (result.isNotEmpty()) {
            val json = JSONObject(result)
            if (json.has(StringDecoder.decodeString(byteArrayOf(), 157))) {
                val encrypted = json.getString(StringDecoder.decodeString(byteArrayOf(), 131))
                if (encrypted.isNotEmpty()) {
                    // The same decryptKey is passed as both the key argument and the third
                    // argument.
                    val plain = AesCipher.decryptBase64(encrypted, decryptKey, decryptKey)
                    val field: String
                    val value: Any
                    // The prefix test decides whether the plaintext is parsed as an array or an
                    // object. The result is written under one of two field names, and put replaces
                    // any value already stored there.
                    if (plain.startsWith(StringDecoder.decodeString(byteArrayOf(), 118))) {
                        field = StringDecoder.decodeString(byteArrayOf(), 231)
                        value = JSONArray(plain)
                    } else {
                        field = StringDecoder.decodeString(byteArrayOf(), 142)
                        value = JSONObject(plain)
                    }
                    json.put(field, value)
                    // The whole object is serialized again, so key order and spacing can differ
                    // from the input body.
                    result = json.toString()
                }
            }
        }
        return result
    }

    // ================= Internal interceptors =================

    /** 无网络时改写响应头，缓存有效期 28 天。 */
    class OfflineCacheInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var response = chain.proceed(chain.request())
            // The check runs after proceed, so the request is always sent. Only the headers of the
            // returned response change when there is no network.
            if (NetworkHelper.isNetworkConnected()) {
                // 有网：不改写
            } else {
                // 28 days is 2,419,200 seconds, and this number is appended to the decoded prefix
                // to form the header value.
                val cacheSeconds = TimeUnit.DAYS.toSeconds(28)
                response = response.newBuilder()
                    .removeHeader(StringDecoder.decodeString(byteArrayOf(), 205))
                    .header(StringDecoder.decodeString(byteArrayOf(), 20), StringDecoder.decodeString(byteArrayOf(), 162) + cacheSeconds)
                    .build()
            }
            return response
        }
    }

    /** 统一请求头：值非空时在请求前覆盖设置。 */
    class HeaderInterceptor(val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An empty headerValue passes the request through unchanged. The value built in
            // buildClient always ends in ";", so it is never empty there.
            val newRequest = if (headerValue.isNotEmpty()) {
                request.newBuilder()
                    .header(StringDecoder.decodeString(byteArrayOf(), 178), headerValue)
                    .method(request.method, request.body)
                    .build()
            } else request
            return chain.proceed(newRequest)
        }
    }

    /** 返回“无代理”的 ProxySelector，所有请求直连。 */
    class EmptyProxySelector : ProxySelector() {
        /**
         * Returning only NO_PROXY makes OkHttp connect directly. connectFailed does nothing, so
         * failed connections are not reported anywhere.
         */
        override fun select(uri: URI?): List<Proxy> = arrayListOf(Proxy.NO_PROXY)
        override fun connectFailed(uri: URI?, sa: SocketAddress?, e: IOException?) {}
    }
}
