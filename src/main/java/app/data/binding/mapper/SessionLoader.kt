/*
 * Adapts SessionApi calls onto AdRequest.Builder chains. Each request method passes every builder
 * event unchanged to the same-named method of the caller's LifecycleCallbacks, then ends with a
 * different terminal call: build, buildAndShow or initBanner with a host. Setup goes to
 * NavigationHelper, and the cache check asks the AdManager singleton. Only load consults
 * SdkManager's blocking state before building. The class keeps no per-instance state.
 */
package app.data.binding.mapper

import android.content.Context
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.loader.AdRequest
import app.ads.loader.NavigationHelper
import app.ads.render.NativeAdRenderer
import ads.facade.AdManager
import app.ads.viewbinder.Listener
import app.binding.layout.SdkManager
import app.common.log.Logger2
import app.host.ActivityHost
import app.lifecycle.LifecycleCallbacks
import app.lifecycle.SessionApi
import com.app.util.StringDecoder

/**
 * Implementation of SessionApi that builds its requests through AdRequest.Builder.
 */
class SessionLoader : SessionApi {

    companion object {
        /**
         * As a companion val this is computed once, when the class is first initialized, not on
         * each call.
         */
        private val TAG = StringDecoder.decodeString(byteArrayOf(), 56)
    }

    /**
     * The spread operator passes the vararg array on as separate arguments rather than as a single
     * array value.
     */
    override fun initialize(context: Context, vararg sdkKeys: String) {
        NavigationHelper.init(context, *sdkKeys)
    }

    /**
     * Uses the same callback chain as load but finishes with build instead of buildAndShow. It
     * also skips the blocking check, so it builds a request whatever SdkManager reports.
     */
    override fun preload(owner: LifecycleOwner, adUnitId: String, listener: LifecycleCallbacks) {
        AdRequest.Builder(owner)
            .onLoaded { listener.onLoaded(it) }
            .onLoadSuccess { listener.onLoadSuccess(it) }
            .onShowFailure { listener.onShowFailure(it) }
            .onShowError { listener.onShowError(it) }
            .onShowComplete { listener.onShowComplete(it) }
            .onShown { listener.onShown(it) }
            .onLoadFailure { listener.onLoadFailure(it) }
            .onClicked { listener.onClicked(it) }
            .onRewarded { listener.onRewarded(it) }
            .onImpression { listener.onImpression(it) }
            .onAdClosed { listener.onAdClosed(it) }
            .onDismiss { listener.onDismiss(it) }
            .onFailure { listener.onFailure(it) }
            .onError { listener.onError(it) }
            .setTestMode(true)
            .build(adUnitId)
    }

    /**
     * Returns true only for a count of one or more; a count of zero or less gives false.
     */
    override fun isCached(adUnitId: String): Boolean {
        return AdManager.getInstance().getCachedCount(adUnitId) > 0
    }

    override fun load(owner: LifecycleOwner, adUnitId: String, listener: LifecycleCallbacks) {
        // Outside the two exempt ids, a blocked SDK answers the listener directly without a request
        if (adUnitId != StringDecoder.decodeString(byteArrayOf(), 65)
            && adUnitId != StringDecoder.decodeString(byteArrayOf(), 126)
            && SdkManager.isAdBlockingEnabled()
        ) {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 140), StringDecoder.decodeString(byteArrayOf(), 197))
            // The blocked path calls two failure methods, load first and then show, each with its
            // own LoadRequest built from the id alone.
            listener.onLoadFailed(LoadRequest(adUnitId))
            listener.onShowFailed(LoadRequest(adUnitId))
            // Returning here means no builder is created, so none of the builder's callbacks fire
            // for this call.
            return
        }

        // Every lambda in this chain hands the builder's event argument straight to the listener.
        // A callback added to LifecycleCallbacks reaches callers only if it is also wired in each
        // of the four chains.
        AdRequest.Builder(owner)
            .onLoaded { listener.onLoaded(it) }
            .onLoadSuccess { listener.onLoadSuccess(it) }
            .onShowFailure { listener.onShowFailure(it) }
            .onShowError { listener.onShowError(it) }
            .onShowComplete { listener.onShowComplete(it) }
            .onShown { listener.onShown(it) }
            .onLoadFailure { listener.onLoadFailure(it) }
            .onClicked { listener.onClicked(it) }
            .onRewarded { listener.onRewarded(it) }
            .onImpression { listener.onImpression(it) }
            .onAdClosed { listener.onAdClosed(it) }
            .onDismiss { listener.onDismiss(it) }
            .onFailure { listener.onFailure(it) }
            .onError { listener.onError(it) }
            .setTestMode(true)
            .buildAndShow(adUnitId)
    }

    /**
     * When adapter is null, a new DefaultNativeRender is used instead. Unlike preload and load,
     * neither banner method calls setTestMode.
     */
    override fun loadWithAdapter(
        owner: LifecycleOwner,
        adUnitId: String,
        host: ActivityHost,
        adapter: Listener?,
        listener: LifecycleCallbacks
    ) {
        // This builder ends in initBanner, which receives the host as well as the id.
        AdRequest.Builder(owner)
            .setAdapter(adapter ?: DefaultNativeRender())
            .onLoaded { listener.onLoaded(it) }
            .onLoadSuccess { listener.onLoadSuccess(it) }
            .onShowFailure { listener.onShowFailure(it) }
            .onShowError { listener.onShowError(it) }
            .onShowComplete { listener.onShowComplete(it) }
            .onShown { listener.onShown(it) }
            .onLoadFailure { listener.onLoadFailure(it) }
            .onClicked { listener.onClicked(it) }
            .onRewarded { listener.onRewarded(it) }
            .onImpression { listener.onImpression(it) }
            .onAdClosed { listener.onAdClosed(it) }
            .onDismiss { listener.onDismiss(it) }
            .onFailure { listener.onFailure(it) }
            .onError { listener.onError(it) }
            .initBanner(adUnitId, host)
    }

    /**
     * Ignores any caller adapter and always sets a fresh NativeAdRenderer. Apart from that, the
     * chain matches loadWithAdapter step for step.
     */
    override fun loadWithDefaultRenderer(owner: LifecycleOwner, adUnitId: String, host: ActivityHost, listener: LifecycleCallbacks) {
        AdRequest.Builder(owner)
            .setAdapter(NativeAdRenderer())
            .onLoaded { listener.onLoaded(it) }
            .onLoadSuccess { listener.onLoadSuccess(it) }
            .onShowFailure { listener.onShowFailure(it) }
            .onShowError { listener.onShowError(it) }
            .onShowComplete { listener.onShowComplete(it) }
            .onShown { listener.onShown(it) }
            .onLoadFailure { listener.onLoadFailure(it) }
            .onClicked { listener.onClicked(it) }
            .onRewarded { listener.onRewarded(it) }
            .onImpression { listener.onImpression(it) }
            .onAdClosed { listener.onAdClosed(it) }
            .onDismiss { listener.onDismiss(it) }
            .onFailure { listener.onFailure(it) }
            .onError { listener.onError(it) }
            .initBanner(adUnitId, host)
    }
}
