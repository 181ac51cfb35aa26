/*
 * Wraps an observer and drops only the first value delivered after registration, forwarding every
 * later one.
 */
package app.livedata.event

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 忽略注册后收到的第一个值，之后的值正常分发
 */
class SingleEventObserver<T>(private val observer: Observer<T>) : Observer<T> {

    //标识是否还需要跳过第一个值
    private val pending = AtomicBoolean(true)

    override fun onChanged(value: T) {
        // getAndSet lets exactly one call see true, even across threads.
        if (!pending.getAndSet(false)) {
            observer.onChanged(value)
        }
    }
}
