/*
 * A LifecycleObservable whose result is always the boxed integer 0.
 */
package app.rx.lifecycle

import androidx.lifecycle.LifecycleOwner

class LifecycleAutoDisposer() : LifecycleObservable<Any>() {
    /**
     * Only this constructor registers the destroy observer; the no-argument one leaves disposal to
     * the caller.
     */
    constructor(owner: LifecycleOwner) : this() {
        owner.lifecycle.addObserver(DisposeOnDestroyObserver(this))
    }

    override
    fun getResult(): Any {
        return 0
    }
}
