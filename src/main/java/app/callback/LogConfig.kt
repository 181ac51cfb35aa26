/*
 * Keeps one shared set of custom headers and an optional HeaderListener in a lazily created
 * singleton, and the mutating header methods return that same instance so calls can be chained.
 */
package app.callback

import androidx.collection.ArrayMap
import com.app.util.StringDecoder
import kotlin.jvm.JvmStatic

/**
 * Header 统一配置类.
 * 功能: 存储自定义 Header 及监听器, 以单例形式提供.
 */
class LogConfig private constructor() {
    private var listener: HeaderListener? = null
    private val headers: MutableMap<String, String> = ArrayMap()

    fun getListener(): HeaderListener? = listener

    fun setListener(listener: HeaderListener) {
        this.listener = listener
    }

    /**
     * Returns the backing map itself, not a copy, so later header changes show through it.
     */
    fun getHeaders(): Map<String, String> = headers

    fun addHeader(key: String, value: String): LogConfig {
        // A duplicate key overwrites the earlier value.
        headers[key] = value
        return this
    }

    fun replaceHeaders(map: Map<String, String>): LogConfig {
        // Clearing first means keys absent from map are dropped, unlike addHeaders, which keeps
        // them.
        headers.clear()
        headers.putAll(map)
        return this
    }

    fun addHeaders(map: Map<String, String>): LogConfig {
        headers.putAll(map)
        return this
    }

    companion object {
        @JvmField
        val DEFAULT_TAG = StringDecoder.decodeString(byteArrayOf(), 85)
        private val instanceLazy = lazy { LogConfig() }

        @get:JvmStatic
        val instance: LogConfig
            get() = instanceLazy.value
    }
}
