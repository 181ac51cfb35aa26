/*
 * Each mapped step first reaches its hook, and the hook's default logs the step name and the
 * request's url. A subclass that overrides a hook without calling super therefore drops that log
 * line. Several interface names feed the same hook, so one override of onReady or onFailed covers
 * all of them.
 */
package app.lifecycle

import android.util.Log
import app.ads.banner.base.core.model.entry.LoadRequest

/**
 * [LifecycleCallbacks] that logs every step and folds them into five hooks for subclasses:
 * attached (created), detached (destroyed), started, ready (loaded) and failed.
 */
open class LifecycleLogger : LifecycleCallbacks {

    open fun onAttached(li: LoadRequest) = log("attached", li)

    open fun onDetached(li: LoadRequest) = log("detached", li)

    open fun onStarted(li: LoadRequest) = log("started", li)

    open fun onReady(li: LoadRequest) = log("ready", li)

    open fun onFailed(li: LoadRequest) = log("failed", li)

    /**
     * Steps not mapped here, such as onResume, onCancel, onShown and onClicked, keep the
     * interface's empty default, so they are neither logged nor forwarded.
     */
    override fun onCreate(request: LoadRequest) = onAttached(request)
    override fun onDestroy(request: LoadRequest) = onDetached(request)
    override fun onStart(request: LoadRequest) = onStarted(request)
    override fun onLoaded(request: LoadRequest) = onReady(request)
    override fun onLoadSuccess(request: LoadRequest) = onReady(request)
    override fun onSuccess(request: LoadRequest) = onReady(request)
    override fun onFailure(request: LoadRequest) = onFailed(request)
    override fun onLoadFailure(request: LoadRequest) = onFailed(request)
    override fun onLoadFailed(request: LoadRequest) = onFailed(request)
    override fun onShowFailure(request: LoadRequest) = onFailed(request)
    override fun onShowFailed(request: LoadRequest) = onFailed(request)
    override fun onShowError(request: LoadRequest) = onFailed(request)
    override fun onError(request: LoadRequest) = onFailed(request)
    /**
     * A timeout counts as a failure, so onFailed sees it just as it sees load and show errors.
     */
    override fun onTimeout(request: LoadRequest) = onFailed(request)

    /**
     * Example: onLoaded for a request whose url is u logs "ready: u" under this class's tag.
     */
    private fun log(step: String, li: LoadRequest) {
        Log.d(TAG, step + ": " + li.url)
    }

    companion object {
        private const val TAG = "LifecycleLogger"
    }
}
