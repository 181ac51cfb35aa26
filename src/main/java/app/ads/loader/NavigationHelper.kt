/*
 * Launches ad-driven screens through LoadingActivity and checks the AdManager cache on the way.
 * Every open variant ends in launchRequest. Key-based calls build LoadingActivity.LoadParams, and
 * status-only callers get an adapter that reduces each Wrapper result to its LoadStatus. init
 * fills AppContextHolder, so it must run before that context is read.
 */
package app.ads.loader

import android.content.Context
import app.ads.core.callback.BaseLogger
import ads.facade.AdManager
import app.ads.banner.base.Wrapper
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.core.manager.impl.model.state.LoadStatus
import com.app.util.StringDecoder
import com.app.ui.MediaPreviewActivity
import com.loading.ui.LoadingActivity

object NavigationHelper {

    /** Keeps the application context that requests without an activity or fragment owner fall back to. */
    fun init(context: Context, vararg sdkKeys: String) {
        // The cast needs applicationContext to be an Application; any other type throws
        // ClassCastException.
        AppContextHolder.init(context.applicationContext as android.app.Application)
    }

    fun canHandle(key: String): Boolean {
        return AdManager.getInstance().hasAds(key)
    }

    fun openRoute(
        context: Context,
        key: String,
        callback: BaseLogger<Wrapper<LoadRequest>>? = null
    ): Boolean {
        // Forces the launch, so launchRequest skips its cache check.
        return openRouteByName(context, key, true, callback)
    }

    fun openRouteCallback(
        context: Context,
        key: String,
        statusCallback: BaseLogger<LoadStatus>? = null
    ): Boolean {
        // Same forced launch, but the caller sees only each LoadStatus.
        return openUrl(context, key, true, statusCallback)
    }

    fun openUrl(
        context: Context,
        key: String,
        force: Boolean = true,
        statusCallback: BaseLogger<LoadStatus>? = null
    ): Boolean {
        return launchWithCallback(context, LoadingActivity.LoadParams(key), force, statusCallback)
    }

    fun openMediaPreview(context: Context, vararg items: String) {
        MediaPreviewActivity.startActivity(context, *items)
    }

    fun launchWithCallback(
        context: Context,
        params: LoadingActivity.LoadParams,
        force: Boolean = true,
        statusCallback: BaseLogger<LoadStatus>? = null
    ): Boolean {
        // A null statusCallback still yields a non-null adapter that does nothing.
        return launchRequest(context, params,force, object : BaseLogger<Wrapper<LoadRequest>> {
            override fun accept(result: Wrapper<LoadRequest>) {
                dispatchResult(statusCallback, result)
            }
        })
    }

    fun openRouteByName(
        context: Context,
        key: String,
        force: Boolean = true,
        callback: BaseLogger<Wrapper<LoadRequest>>? = null
    ): Boolean {
        return launchRequest(context, LoadingActivity.LoadParams(key), force, callback)
    }

    fun registerRoute(key: String, callback: BaseLogger<Wrapper<LoadRequest>>? = null) {
        // With a callback, the key is queried and results go to that callback; without one,
        // isAdAvailable is called and its result is discarded.
        if (callback != null) {
            AdManager.getInstance().queryAd(key, callback)
            return
        }
        AdManager.getInstance().isAdAvailable(key)
    }

    fun launchRequest(
        context: Context,
        params: LoadingActivity.LoadParams,
        force: Boolean = true,
        callback: BaseLogger<Wrapper<LoadRequest>>? = null
    ): Boolean {
        // Without force, the launch is refused when no ad is cached for the key
        if (!force && !AdManager.getInstance().hasAds(params.requestKey)) {
            // Failure is reported synchronously, before any activity starts. For example,
            // force=false with no cached ads for "x" gives the callback a FAILED Wrapper for
            // LoadRequest("x"), and the caller gets false.
            callback?.accept(Wrapper(
                LoadRequest(params.requestKey),
                LoadStatus.FAILED,
                StringDecoder.decodeString(byteArrayOf(), 77)
            ))
            return false
        }
        // True only means the loading activity was asked to start; the load outcome goes to
        // callback, which is handed to the launcher.
        LoadingActivity.LAUNCHER.startActivity(context, params,callback)
        return true
    }

    private fun dispatchResult(statusCallback: BaseLogger<LoadStatus>?, result: Wrapper<LoadRequest>) {
        if (statusCallback != null) {
            // Only kindAlias is forwarded; the request and message are dropped.
            statusCallback.accept(result.kindAlias)
        }
    }
}
