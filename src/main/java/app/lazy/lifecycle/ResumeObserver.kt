/*
 * Lifecycle observer that runs a supplied action on each resume of the owner it is added to. Every
 * other callback only defers to the default implementation.
 */
package app.lazy.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ResumeObserver(
    private val host: LifecycleHost,
    private val onResumeAction: () -> Unit
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The action runs after the default handling, and again on every later resume, not only
        // the first.
        onResumeAction()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
