/*
 * Keeps one shared HandlerThread that is created and started on first request; every later call
 * returns that same running thread.
 */
package app.battery.status

import android.os.HandlerThread
import com.app.util.StringDecoder

/**
 * 公共后台线程单例
 */
object BackgroundThread {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create and start only
     * one thread.
     */
    private val lazyThread = lazy {
        HandlerThread(StringDecoder.decodeString(byteArrayOf(), 245)).apply {
            start()
        }
    }

    fun getHandlerThread(): HandlerThread {
        return lazyThread.value
    }

    val factory: BackgroundThread
        get() = this

    /**
     * Hands back the existing shared thread, so no new thread is made.
     */
    fun createThread(): HandlerThread = getHandlerThread()
}
