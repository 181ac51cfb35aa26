package app.data.local.storage.cache

import android.os.Handler
import android.os.HandlerThread
import com.app.util.StringDecoder
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock

//region   单例模式
class MemoryCache() {
    companion object {
        var instance: MemoryCache? = null
    }
    //region   显式锁机制
    val entries = HashMap<Any, Any>(16)
    val lock = ReentrantReadWriteLock()

    // Returns the value stored under the key and removes it from the cache.
    fun take(key: Any): Any? {
        return lock.read {
            entries[key]
        }.also { result ->
            if (result != null) {
                lock.writeLock().withLock {
                    entries.remove(key)
                }
            }
        }
    }
    private inner class ClearTask : Runnable {
        override fun run() {
            lock.writeLock().withLock { entries.clear() }
        }
    }
    private val handlerThread by lazy {
        HandlerThread(StringDecoder.decodeString(byteArrayOf(), 229)).apply { start() }
    }
    val handler = Handler(handlerThread.looper)
    private val clearTask = ClearTask()

    /** The task that empties the cache; it is run again 8 s after each store. */
    val pendingTask: Runnable
        get() = clearTask
}
