/*
 * Counts down once per second and reports each remaining value, errors and completion to the
 * listener on the main thread. Calling start again cancels any running count.
 */
package app.binding.base

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CountdownTimer {
    var disposable: Disposable? = null
    var listener: Listener? = null

    fun start(seconds: Long) {
        disposable?.dispose()
        // The listener is read at each event, so it can be swapped mid-count. For example,
        // start(3) gives onTick 3, 2, 1, 0 one second apart, the first after one second, then
        // onFinish.
        disposable = Observable
            .interval(1, TimeUnit.SECONDS)
            .take(seconds + 1)
            .map { seconds - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { listener?.onTick(it) },
                { listener?.onError(it) },
                { listener?.onFinish() }
            )
    }

    interface Listener {
        fun onTick(remaining: Long)

        fun onError(throwable: Throwable)

        fun onFinish()
    }
}
