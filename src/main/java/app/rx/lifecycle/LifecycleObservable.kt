/*
 * Wraps one RxJava subscription as a Disposable. Subscribing to the inner LifecycleObservableImpl
 * creates a MainThreadSubscription, stores it and hands it to the observer. The outer dispose and
 * isDisposed reach that stored subscription through proxy. Disposing completes the subscriber once
 * and then disposes the subscription, and subclasses supply their value through getResult.
 */
package app.rx.lifecycle

import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleObservable<R : Any> : Disposable, LifecycleObserver {
    var proxy: LifecycleObservableImpl? = null

    /** The observable that delivers this owner's results, once subscribed. */
    val observable: LifecycleObservableImpl? get() = proxy

    override
    fun dispose() {
        val subscription: LifecycleObservableImpl.MainThreadSubscription? = proxy?.subscription
        if (null != subscription) {
            // The atomic compareAndSet lets only one of several repeated or concurrent dispose
            // calls send onComplete.
            if (!subscription.isDisposed && subscription.disposed.compareAndSet(false, true)) {
                subscription.observer.onComplete()
            }
            subscription.dispose()
        }
    }

    override
    fun isDisposed(): Boolean {
        val subscription = proxy?.subscription
        // With no proxy or no subscriber yet, the owner counts as already disposed.
        if (null == subscription) return true
        return subscription.isDisposed
    }

    abstract fun getResult(): R

    inner class LifecycleObservableImpl : Observable<R>() {
        var subscription: MainThreadSubscription? = null

        /** The current subscriber's handle, through which results are emitted. */
        val emitter: MainThreadSubscription? get() = subscription

        public override
        fun subscribeActual(observer: Observer<in R>) {
            // Each subscribe replaces the stored subscription, so dispose reaches only the latest
            // observer.
            observer.onSubscribe(MainThreadSubscription(observer).also { subscription = it })
        }

        inner class MainThreadSubscription(val observer: Observer<in R>) : MainThreadDisposable() {
            val disposed = AtomicBoolean()

            override
            fun onDispose() {

            }
        }
    }
}
