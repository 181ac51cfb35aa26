/*
 * Wraps a View's clicks as an RxJava Observable: each subscription makes its own Listener, which
 * is both the view's click listener and the Disposable the observer holds.
 */
package app.rx.binding.view

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Emits each click on [view]; the view's click listener is cleared when the observer disposes. */
class ClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        val listener = Listener(view, observer)
        // The observer gets its Disposable before the listener is set, so it can dispose before
        // any click arrives.
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    private class Listener(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onClick(v: View) {
            // A click landing after disposal is dropped.
            if (!isDisposed) observer.onNext(Unit)
        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}
