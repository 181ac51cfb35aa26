package app.common.system.util.battery.status

import android.os.SystemClock

/** A value that is kept for [ttlMillis] after it was set; after that [get] answers null. */
class TimedValue<T>(private val ttlMillis: Long) {

    private var value: T? = null
    private var setAt = 0L

    @Synchronized
    fun get(): T? {
        if (value != null && SystemClock.elapsedRealtime() - setAt > ttlMillis) {
            value = null
        }
        return value
    }

    @Synchronized
    fun set(newValue: T) {
        value = newValue
        setAt = SystemClock.elapsedRealtime()
    }
}
