/*
 * Holds one process-wide DelegatingLogSink, created on the first getInstance call, that passes
 * each EventSink callback unchanged to the OpenListener reached through LazyValue's get().
 */
package app.callback

import app.util.lazy.LazyValue
import com.app.util.StringDecoder

/**
 * 日志事件分发单例.
 * 功能: 懒加载 [OpenListener] 并将所有事件转发给它.
 */
internal class DelegatingLogSink : LazyValue<EventSink>(), EventSink {
    companion object {
        @JvmField
        val LOG_TAG = StringDecoder.decodeString(byteArrayOf(), 94)

        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers still receive the
         * same instance.
         */
        private val lazyInstance: Lazy<DelegatingLogSink> = lazy { DelegatingLogSink() }

        @JvmStatic
        fun getInstance(): DelegatingLogSink = lazyInstance.value
    }

    /**
     * Factory for the wrapped sink and the only place in this code that constructs OpenListener.
     */
    override fun initialize(): EventSink = OpenListener()

    override fun send(message: String) = get().send(message)
    override fun trackEvent(name: String, params: Map<String, String>) = get().trackEvent(name, params)
    override fun onCodeReceived(code: Int) = get().onCodeReceived(code)
    override fun onProgress(progress: Int) = get().onProgress(progress)
    override fun onStatusChanged(status: Int) = get().onStatusChanged(status)
}
