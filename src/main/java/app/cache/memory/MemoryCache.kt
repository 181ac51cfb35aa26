package app.cache.memory

import android.os.Handler
import app.battery.status.BackgroundThread
import app.core.base.service.state.model.data.ServiceState
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * In-memory [HashMap] protected by a [ReentrantReadWriteLock].
 * All entries are cleared [EXPIRY_MS] after the last [put].
 */
class MemoryCache private constructor() {

    /**
     * Clears all [entries]; scheduled by [scheduleClear].
     */
    inner class ClearTask : Runnable {
        override fun run() {
            lock.writeLock().lock()
            try {
                entries.clear()
            } finally {
                lock.writeLock().unlock()
            }
        }
    }

    private val lock:      ReentrantReadWriteLock = ReentrantReadWriteLock()
    private val entries:   HashMap<Any, Any>      = HashMap(16)
    private val handler:   Handler
    private val clearTask: ClearTask

    init {
        val thread = BackgroundThread.factory.createThread()
        handler     = Handler(thread.looper)
        clearTask   = ClearTask()
    }

    private fun scheduleClear() {
        handler.removeCallbacks(clearTask)
        handler.postDelayed(clearTask, EXPIRY_MS)
    }

    /** Stores [task] keyed by [key] and resets the auto-clear timer. */
    fun put(key: Any, task: Any) {
        scheduleClear()
        lock.writeLock().lock()
        try {
            entries[key] = task
        } finally {
            lock.writeLock().unlock()
        }
    }

    /** [take] under the name the city search reads by. */
    fun get(key: Any): Any? = take(key)

    /** Retrieves and removes the value stored for [key], or null. */
    fun take(key: Any): Any? {
        lock.readLock().lock()
        val task = try {
            entries[key]
        } finally {
            lock.readLock().unlock()
        }
        if (task != null) {
            remove(key)
        }
        return task
    }

    private val stateListeners = java.util.concurrent.CopyOnWriteArrayList<(ServiceState) -> Boolean>()

    /** Adds a listener for the state of the app's services. */
    fun addListener(listener: (ServiceState) -> Boolean) {
        stateListeners.addIfAbsent(listener)
    }

    /** Removes [key] from the cache. No-op if not present. */
    fun remove(key: Any) {
        lock.writeLock().lock()
        try {
            entries.remove(key)
        } finally {
            lock.writeLock().unlock()
        }
    }

    // -------------------------------------------------------------------------
    // Factory
    // -------------------------------------------------------------------------

    companion object Factory {

        /** Duration (ms) after which all cached entries are automatically discarded. */
        const val EXPIRY_MS: Long = 8000

        private var instance: MemoryCache? = null

        /** Returns (or creates) the singleton [MemoryCache] instance. */
        @JvmStatic
        fun getOrCreate(): MemoryCache {
            if (instance == null) {
                instance = MemoryCache()
            }
            return instance!!
        }

        @JvmStatic
        fun obtain(): MemoryCache = getOrCreate()

        @JvmStatic
        fun get(): MemoryCache = getOrCreate()

        @JvmStatic
        fun getInstance(): MemoryCache = getOrCreate()

        /** This factory, for callers that reach the cache through it. */
        val factory: Factory
            get() = this
    }
}
