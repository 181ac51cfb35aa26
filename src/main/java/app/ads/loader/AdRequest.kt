/*
 * Builds and runs an ad request for one ad unit and sends its lifecycle events to listeners tied
 * to an Activity or Fragment. Callers set listeners and options on Builder, then call
 * buildAndShow, build or initBanner, which give the loader the unit id and the builder's two
 * listener maps before starting work. Work either fires events directly or passes a CacheEntry
 * whose callback forwards each event into notifyListener. notifyListener logs the event, then on
 * the owner's lifecycleScope runs the listener from the immediate map, then the one from the
 * resume-gated map.
 */
package app.ads.loader

import android.app.Activity
import android.content.Context
import androidx.appcompat.widget.DefaultNativeRender
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.viewbinder.CloseableListener
import app.ads.viewbinder.Listener
import app.host.ActivityHost
import ads.facade.AdManager
import ads.facade.NetworkConfig
import com.app.util.StringDecoder
import app.platform.log.core.impl.logcat.Logger2
import app.text.format.builder.ErrorMessageBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.EnumMap

/* ---------  main loader  --------- */
class AdRequest private constructor() {
    /**
     * Weak, so a pending request does not keep a finished Activity or Fragment in memory; once it
     * is cleared, listeners no longer run.
     */
    private lateinit var ownerRef: WeakReference<LifecycleOwner>
    /**
     * Listeners that run as soon as an event arrives; null until a build method assigns the
     * builder's map, with at most one listener per event type.
     */
    private var showListeners: EnumMap<AdEventType, suspend (LoadRequest) -> Unit>? = null
    private var loadListeners: EnumMap<AdEventType, suspend (LoadRequest) -> Unit>? = null

    private lateinit var adUnitId: String
    private lateinit var adView: ActivityHost
    private var testMode: Boolean = false
    private var adapter: Listener? = null
    private var loaded: Boolean = false

    /**
     * Falls back to the application context when the owner has been collected or is neither an
     * Activity nor a Fragment; requireContext throws if the Fragment is detached.
     */
    private fun getContext(): Context = when (val owner = ownerRef.get()) {
        is Activity -> owner
        is Fragment -> owner.requireContext()
        else -> AppContextHolder.context
    }

    /* ---------- internal ---------- */
    private fun showAd() = when {
        // The three load events are fired back to back, each in its own coroutine; on the main
        // thread Main.immediate runs each immediate listener before the next event is fired.
        canShowAd() -> notifyListener(
            adUnitId,
            AdEventType.LOAD_START,
            LoadRequest(adUnitId)
        )
            .also {
                notifyListener(
                    adUnitId,
                    AdEventType.LOAD_SUCCESS,
                    LoadRequest(adUnitId)
                )
            }.also {
                notifyListener(
                    adUnitId,
                    AdEventType.LOAD_FAILURE,
                    LoadRequest(adUnitId)
                )
            }

        else -> NavigationHelper.openRouteByName(
            getContext(), adUnitId,
            force = true, CacheEntry(adUnitId) { id: String, eventType: AdEventType, loadRequest: LoadRequest ->
                notifyListener(
                    id,
                    eventType,
                    loadRequest
                )
            }
        )
    }

    /**
     * When canShowAd is false, the result depends on the unit's timeout: a positive value fires
     * SHOW_START then SHOW_SUCCESS directly, and zero or less registers a route whose CacheEntry
     * reports events later.
     */
    private fun loadAd() = when {
        canShowAd() -> notifyListener(
            adUnitId,
            AdEventType.SHOW_START,
            LoadRequest(adUnitId)
        )
            .also {
                notifyListener(
                    adUnitId,
                    AdEventType.SHOW_SUCCESS,
                    LoadRequest(adUnitId)
                )
            }

        // Example: a timeout of 5 takes this branch, while 0 or -1 falls through to registerRoute.
        AdManager.getInstance().getTimeout(adUnitId) > 0 ->
            (Logger2.log(StringDecoder.decodeString(byteArrayOf(), 81), StringDecoder.decodeString(byteArrayOf(), 160))
                .also {
                    notifyListener(
                        adUnitId,
                        AdEventType.SHOW_START,
                        LoadRequest(adUnitId)
                    )
                }
                .also {
                    notifyListener(
                        adUnitId,
                        AdEventType.SHOW_SUCCESS,
                        LoadRequest(adUnitId)
                    )
                })

        else -> NavigationHelper.registerRoute(
            adUnitId, CacheEntry(id = adUnitId) { id: String, eventType: AdEventType, loadRequest: LoadRequest ->
                notifyListener(id, eventType, loadRequest)
            }
        )
    }

    private fun loadBanner() {
        // Stored back into the field, so the default renderer is created once and reused by later
        // banner loads on this loader.
        adapter = adapter ?: run {
            Logger2.warn(StringDecoder.decodeString(byteArrayOf(), 168), StringDecoder.decodeString(byteArrayOf(), 109))
            DefaultNativeRender()
        }
        (adapter as? CloseableListener)?.closeAd()
        Logger2.log(
            StringDecoder.decodeString(byteArrayOf(), 222),
            "${StringDecoder.decodeString(byteArrayOf(), 234)}$adUnitId]"
        )
        // The owner may already be null here and is passed on as such; events come back through
        // the CacheEntry callback.
        AdManager.getInstance().loadBannerInto(
            adUnitId, adView, ownerRef.get(), adapter,
            callback = CacheEntry(id = adUnitId) { id: String, eventType: AdEventType, loadRequest: LoadRequest ->
                notifyListener(id, eventType, loadRequest)
            }
        )
    }

    private fun notifyListener(
        id: String,
        eventType: AdEventType,
        loadRequest: LoadRequest
    ) {
        val tag = StringDecoder.decodeString(byteArrayOf(), 16)
        val builder = StringBuilder()
        ErrorMessageBuilder.appendDecoded(byteArrayOf(), 105, builder, id)
        Logger2.log(
            tag,
            builder.append(StringDecoder.decodeString(byteArrayOf(), 61)).append(eventType).append(']').toString()
        )
        // Immediate listeners run first, then the ones that wait for the owner to be resumed.
        ownerRef.get()?.apply {
            // Main.immediate runs the block inline when already on the main thread, so immediate
            // listeners can run before this call returns.
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                getShowListeners()[eventType]?.invoke(loadRequest)
                // whenResumed suspends until the owner reaches RESUMED; if the owner is destroyed
                // first, lifecycleScope cancels the coroutine and this listener never runs.
                whenResumed { getLoadListeners()[eventType]?.invoke(loadRequest) }
            }
        }
    }

    /**
     * Looks up the unit's network entry, but the result it returns is false whatever the lookup
     * finds, so callers take their other branches.
     */
    private fun canShowAd(): Boolean {
        val entry = NetworkConfig.getInstance().findEntry(adUnitId)
        entry?.type
        return (false).also {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 19), StringDecoder.decodeString(byteArrayOf(), 48) + "$it]")
        }
    }

    /**
     * Creates and keeps an empty map only if no build method has assigned one yet.
     */
    private fun getShowListeners() =
        showListeners ?: EnumMap<AdEventType, suspend (LoadRequest) -> Unit>(AdEventType::class.java).also { showListeners = it }

    private fun getLoadListeners() =
        loadListeners ?: EnumMap<AdEventType, suspend (LoadRequest) -> Unit>(AdEventType::class.java).also { loadListeners = it }

    companion object {
        private val TAG = StringDecoder.decodeString(byteArrayOf(), 57)
    }

    /**
     * Each Builder owns exactly one loader, so repeated build calls reuse the same loader, unit id
     * field and listener maps.
     */
    open class Builder(owner: LifecycleOwner) {
        /**
         * The owner is stored before any build method runs, because getContext and notifyListener
         * read ownerRef.
         */
        private val loader = AdRequest().apply { ownerRef = WeakReference(owner) }

        /**
         * The build methods hand these same map instances to the loader, so listeners added after
         * a build call are still seen by later events.
         */
        private val showMap by lazy { EnumMap<AdEventType, suspend (LoadRequest) -> Unit>(AdEventType::class.java) }
        private val loadMap by lazy { EnumMap<AdEventType, suspend (LoadRequest) -> Unit>(AdEventType::class.java) }

        /* builder dsl */
        fun setAdapter(adapter: Listener): Builder {
            loader.adapter = adapter
            return this
        }

        fun setTestMode(on: Boolean): Builder {
            loader.testMode = on
            return this
        }

        /**
         * Id and maps must be set before showAd, which reads the lateinit adUnitId and would
         * otherwise throw.
         */
        fun buildAndShow(id: String) {
            loader.adUnitId = id
            loader.showListeners = showMap
            loader.loadListeners = loadMap
            loader.showAd()
        }

        fun build(id: String) {
            loader.adUnitId = id
            loader.showListeners = showMap
            loader.loadListeners = loadMap
            loader.loadAd()
        }

        /**
         * The only entry point that sets adView, which loadBanner reads; the banner path needs
         * this call rather than build or buildAndShow.
         */
        fun initBanner(unitId: String, view: ActivityHost) {
            loader.adUnitId = unitId
            loader.adView = view
            loader.showListeners = showMap
            loader.loadListeners = loadMap
            loader.loadBanner()
        }

        // second = true: the listener waits until the owner is resumed
        private fun putListener(e: AdEventType, second: Boolean, action: suspend (LoadRequest) -> Unit) =
            (if (second) loadMap else showMap).also { map -> map.put(e, action) }.let { this }

        /**
         * put replaces any earlier listener for the same event type in the same map, so the last
         * registration wins, for example onError followed by onAnyEvent.
         */
        fun onLoaded(onLoaded: suspend (LoadRequest) -> Unit) = putListener(
            AdEventType.LOAD_SUCCESS, true,
            onLoaded
        )

        fun onError(onError: suspend (LoadRequest) -> Unit) = putListener(AdEventType.LOAD_FAILURE, true, onError)
        fun onDismiss(onDismiss: suspend (LoadRequest) -> Unit) = putListener(AdEventType.SHOW_FAILURE, true, onDismiss)
        fun onImpression(onImpression: suspend (LoadRequest) -> Unit) = putListener(AdEventType.IMPRESSION, true, onImpression)
        /**
         * Each method binds to the event type and map given to putListener, not to what its name
         * suggests; for example onLoadFailure fires on LOAD_SUCCESS and onShowError on IMPRESSION.
         */
        fun onLoadSuccess(action: suspend (LoadRequest) -> Unit) = putListener(AdEventType.LOAD_START, true, action)
        fun onLoadSuccessImmediate(action: suspend (LoadRequest) -> Unit) = putListener(AdEventType.LOAD_START, false, action)
        fun onLoadFailure(action: suspend (LoadRequest) -> Unit) = putListener(AdEventType.LOAD_SUCCESS, false, action)
        fun onShowSuccess(action: suspend (LoadRequest) -> Unit) = putListener(AdEventType.SHOW_START, true, action)
        fun onShowFailure(action: suspend (LoadRequest) -> Unit) = putListener(AdEventType.SHOW_SUCCESS, false, action)
        fun onAdClosed(onClosed: suspend (LoadRequest) -> Unit) = putListener(AdEventType.SHOW_START, false, onClosed)
        fun onDismissed(onDismissed: suspend (LoadRequest) -> Unit) = putListener(AdEventType.SHOW_FAILURE, false, onDismissed)
        fun onFailure(onError: suspend (LoadRequest) -> Unit) = putListener(AdEventType.LOAD_FAILURE, false, onError)
        fun onShowComplete(onComplete: suspend (LoadRequest) -> Unit) = putListener(AdEventType.SHOW_SUCCESS, true, onComplete)
        fun onShowError(onError: suspend (LoadRequest) -> Unit) = putListener(AdEventType.IMPRESSION, false, onError)
        fun onShown(onShown: suspend (LoadRequest) -> Unit) = putListener(AdEventType.SHOWN, true, onShown)
        fun onClicked(onClicked: suspend (LoadRequest) -> Unit) = putListener(AdEventType.CLICKED, true, onClicked)
        fun onRewarded(onRewarded: suspend (LoadRequest) -> Unit) = putListener(AdEventType.REWARDED, true, onRewarded)
        /**
         * Registers the same action only for LOAD_FAILURE and SHOW_FAILURE in the resume-gated
         * map, replacing listeners already set there, and returns this Builder.
         */
        fun onAnyEvent(action: suspend (LoadRequest) -> Unit) =
            putListener(AdEventType.LOAD_FAILURE, true, action).also { putListener(AdEventType.SHOW_FAILURE, true, action) }
        fun onAnyEventImmediate(action: suspend (LoadRequest) -> Unit) =
            putListener(AdEventType.LOAD_FAILURE, false, action).also { putListener(AdEventType.SHOW_FAILURE, false, action) }
    }
}
