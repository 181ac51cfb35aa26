/*
 * Every callback has an empty default body, so an implementer overrides only the steps it needs
 * and the rest do nothing. Some outcomes have several names: load failure is onLoadFailure and
 * onLoadFailed, and show failure is onShowFailure, onShowFailed and onShowError. An implementer
 * that wants to see every failure must override each of these names, as LifecycleLogger does.
 */
package app.lifecycle

import app.ads.banner.base.core.model.entry.LoadRequest

/** What an ad session tells its owner: its lifecycle steps and the load/show results, each with the request it concerns. */
interface LifecycleCallbacks {
    fun onCreate(request: LoadRequest) {}
    fun onStart(request: LoadRequest) {}
    fun onResume(request: LoadRequest) {}
    fun onPause(request: LoadRequest) {}
    fun onStop(request: LoadRequest) {}
    fun onDestroy(request: LoadRequest) {}
    fun onSuccess(request: LoadRequest) {}
    fun onFailure(request: LoadRequest) {}
    fun onCancel(request: LoadRequest) {}
    fun onTimeout(request: LoadRequest) {}
    fun onLoaded(request: LoadRequest) {}
    fun onLoadSuccess(request: LoadRequest) {}
    fun onLoadFailure(request: LoadRequest) {}
    fun onLoadFailed(request: LoadRequest) {}
    fun onShown(request: LoadRequest) {}
    fun onShowComplete(request: LoadRequest) {}
    fun onShowFailure(request: LoadRequest) {}
    fun onShowFailed(request: LoadRequest) {}
    fun onShowError(request: LoadRequest) {}
    fun onClicked(request: LoadRequest) {}
    fun onRewarded(request: LoadRequest) {}
    fun onImpression(request: LoadRequest) {}
    /**
     * onAdClosed and onDismiss are separate calls, so a listener that treats both as closing must
     * override both.
     */
    fun onAdClosed(request: LoadRequest) {}
    fun onDismiss(request: LoadRequest) {}
    fun onError(request: LoadRequest) {}
}
