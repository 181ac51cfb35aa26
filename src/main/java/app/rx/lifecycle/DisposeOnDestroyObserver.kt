/*
 * Ties a LifecycleObservable to a lifecycle: when the observed owner reaches ON_DESTROY, it
 * disposes parent and ignores all other events.
 */
package app.rx.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DisposeOnDestroyObserver(val parent: LifecycleObservable<*>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_DESTROY) parent.dispose()
    }
}
