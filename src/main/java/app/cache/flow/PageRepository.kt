/*
 * Wraps a geo service from the service locator in cold flows that run on the I/O dispatcher and
 * emit either a present result or a named message. fetchPage builds a location string and passes a
 * reverse-geocode call through safeFlow, which maps the response code and turns any exception into
 * a message. streamPages chains two calls: it fetches district info, reverse-geocodes the midpoint
 * of its rectangle, and copies the returned district name onto that same district object before
 * emitting it.
 */
package app.cache.flow

import app.crypto.aes.NetworkHelper
import app.geo.parse.PointParser
import app.geocode.ApiResponse
import app.geocode.DistrictInfo
import app.geocode.ReverseGeocodeResult
import app.startup.log.Logger2
import app.startup.result.Optional
import com.app.util.StringDecoder
import app.util.error.ErrorMessageBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import weather.api.service.GeoIpService
import weather.config.ServiceLocator

/**
 * 通过地理编码服务获取位置信息，并以 Flow 形式在 I/O 线程上发出结果。
 */
class PageRepository {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first callers share one
         * repository, and getInstance returns this same object.
         */
        val instance: PageRepository by lazy {
            PageRepository()
        }

        /** The shared repository, as the city detail asks for it. */
        @JvmName("sharedInstance")
        fun getInstance(): PageRepository = instance

        @Suppress("unused")
        private fun createStore(): Logger2.LevelLogger = Logger2.create(StringDecoder.decodeString(byteArrayOf(), 65))
    }

    /**
     * Created once per repository at construction, so every flow from the shared instance uses the
     * same service.
     */
    val store: GeoIpService = ServiceLocator.server().create()

    // ── 核心收集逻辑 ──

    // 执行请求；成功时发出数据，失败时发出错误信息，异常时按网络状态发出提示
    private fun <R> safeFlow(block: suspend () -> ApiResponse<R>): Flow<Optional<R>> {
        // The block runs anew on each collection, because the flow is cold.
        return flow {
            val response = block()
            val code = response.infocode
            when (code) {
                // On the matching code, regeocode is asserted non-null; if it is null, the throw
                // is caught below and becomes a message.
                StringDecoder.decodeString(byteArrayOf(), 137) -> emit(Optional.Present(response.regeocode!!))
                else -> emit(Optional.Named(response.info))
            }
        }.catch { e ->
            Logger2.log(
                ErrorMessageBuilder.begin(e)
                    .append(StringDecoder.decodeString(byteArrayOf(), 112))
                    .append(e.message).toString()
            )
            // The message depends on connectivity at the moment of failure, not at the moment of
            // the request.
            val errorMsg = when (NetworkHelper.isNetworkConnected()) {
                true -> {
                    val after = StringDecoder.decodeString(byteArrayOf(), 92)
                    after
                }
                false -> StringDecoder.decodeString(byteArrayOf(), 27)
            }
            emit(Optional.Named(errorMsg))
        }.flowOn(Dispatchers.IO)
    }

    // ── 公共 API ──

    fun observe(city: String): Flow<Optional<Any>> = flow { }

    /**
     * The order is lat then lng: "31.2" and "121.4" give "31.2,121.4".
     */
    fun fetchPage(lat: String, lng: String): Flow<Optional<ReverseGeocodeResult>> {
        val location = StringBuilder()
            .append(lat)
            .append(',')
            .append(lng)
            .toString()
        return safeFlow { store.fetchAddress(location) }
    }

    fun streamPages(): Flow<Optional<DistrictInfo>> {
        return flow {
            val info = store.fetchDistrict()
            when (info.infocodeAlias) {
                StringDecoder.decodeString(byteArrayOf(), 193) -> {
                    val district = info
                    // The midpoint pair is destructured with lng first, so this location is built
                    // in the opposite order to fetchPage's.
                    val (lng, lat) = PointParser.parseMidpoint(info.rectangleText)
                    val location = StringBuilder(24)
                        .append(lng)
                        .append(',')
                        .append(lat)
                        .toString()
                    val address = store.fetchAddress(location)
                    val code = address.infocode
                    when (code) {
                        StringDecoder.decodeString(byteArrayOf(), 108) -> {
                            val result = address.regeocode
                            // A null regeocode emits nothing, and the flow completes empty.
                            if (result != null) {
                                val component = result.addressComponent
                                // This flow has no catch, so this exception and a failed cast
                                // reach the collector.
                                val region = component.district
                                    ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 12))
                                // Writes into the fetched district object itself, then emits that
                                // object.
                                district.label = region as String
                                emit(Optional.Present(district))
                            }
                        }
                        else -> emit(Optional.Named(info.info, info))
                    }
                }
                else -> emit(Optional.Named(info.info, info))
            }
        }.flowOn(Dispatchers.IO)
    }
}
