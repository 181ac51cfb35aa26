package app.data.local.storage.cache

import android.os.Handler
import android.os.HandlerThread
import com.app.util.StringDecoder
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock

//region   单例模式
class MemoryCache private constructor() {
    companion object {
        var instance: MemoryCache? = null
    }
    //region   显式锁机制
    private val entries = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()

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
    private val handler = Handler(handlerThread.looper)
    private val clearTask = ClearTask()
}
