package app.bridge.navigation

import androidx.lifecycle.LifecycleOwner
import app.ads.load.state.AbstractAdLoader
import app.ads.view.OverlayAttacher

/** A show task bound to a lifecycle: it loads through [target] and, once that has an ad, shows it in [host]. */
abstract class LifecycleTask(owner: LifecycleOwner?) : OpenListener(owner) {

    abstract val target: AbstractAdLoader

    /** Where the ad shows: the host the task was dispatched to. */
    val host: OverlayAttacher
        get() = attacher

    override fun createLoader(): AbstractAdLoader = target

    override fun performLoad(): Boolean = doWork()

    /** Shows the loaded ad; false when it could not. */
    @Throws(Exception::class)
    abstract fun doWork(): Boolean
}
