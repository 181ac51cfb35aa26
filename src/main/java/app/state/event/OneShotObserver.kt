package app.state.event

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Skips the first emitted value and forwards every later one
class OneShotObserver<T>(
    private val underlying: Observer<T>
) : Observer<T> {

    private val skipFirst = AtomicBoolean(true)

    override fun onChanged(t: T) {
        if (!skipFirst.getAndSet(false)) {
            underlying.onChanged(t)
        }
    }

}
