/*
 * Offers one shared ad facade that implements AnalyticsApi and forwards every call to the
 * AnalyticsApi returned by get(), inherited from LazyValue, whose initialize() override here
 * builds an AnalyticsBridge. Entry points keyed by placement id build a LoadRequest, optionally
 * adjust it through a configure callback or size and timeout arguments, and end in either
 * requestAd or fetchAll on that delegate. Many public methods are aliases that call one another,
 * so changing one changes every name routed through it. Several overrides write a log line before
 * delegating. requestAd also passes each result on to the listeners registered in NetworkConfig.
 */
package ads.facade

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.banner.base.BaseViewController
import app.ads.banner.base.Wrapper
import app.ads.banner.base.core.model.entry.LoadRequest
import app.activity.ActivityContainer
import app.activity.ViewGroupContainer
import app.host.ActivityHost
import app.host.HostCallback
import app.ads.viewbinder.Listener
import app.tag.TagStore
import app.crypto.aes.log.printer.JsonLogger
import app.state.event.Callback2
import app.state.event.TaggedValue
import app.util.lazy.LazyValue
import app.text.format.builder.ErrorMessageBuilder
import com.app.util.StringDecoder

/**
 * The private constructor leaves the companion's lazy as the only way to obtain an AdManager.
 */
class AdManager private constructor() : LazyValue<AnalyticsApi>(), AnalyticsApi {
    companion object {
        @JvmField
        val tag3: String = StringDecoder.decodeString(byteArrayOf(), 51)
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still create a single
         * AdManager.
         */
        private val instanceLazy = lazy { AdManager() }
        @get:JvmName("instanceValue")
        val instance: AdManager
            get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): AdManager = instanceLazy.value
    }

    /**
     * Calls the delegate's fetchAll directly, so the logging in this class's fetchAll override is
     * skipped, and returns the delegate's Boolean unchanged.
     */
    fun queryAd(placementId: String, callback: Callback2<Wrapper<LoadRequest>>): Boolean {
        JsonLogger.log(TagStore.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 150), ErrorMessageBuilder.buildErrorMessage(byteArrayOf(), 120, StringBuilder(), placementId))
        return get().fetchAll(LoadRequest(placementId), callback)
    }

    /**
     * True only for a positive count from resolveCode, so 2 gives true while 0 or any negative
     * value gives false.
     */
    fun hasAds(placementId: String): Boolean = resolveCode(placementId) > 0

    /** Whether an ad for [placementId] can be shown now: [hasAds] under the name the launch steps call. */
    fun isAdReady(placementId: String): Boolean = hasAds(placementId)

    /** How many ads are ready for [placementId], under the name the ad session loader asks. */
    fun getCachedCount(placementId: String): Int = getTimeout(placementId)

    /** How many ads are ready for [placementId], under the name the news list asks before preloading. */
    fun counter(placementId: String): Int = getCachedCount(placementId)

    /** Preloads an ad for [placementId] ([isAdAvailable]), under the name the news list calls. */
    fun loadInterstitial(placementId: String): Boolean = isAdAvailable(placementId)

    /**
     * The callback only logs the result, and the Boolean returned is fetchAll's answer, not the
     * outcome delivered later to the callback.
     */
    fun isAdAvailable(placementId: String): Boolean = queryAd(placementId) { result -> JsonLogger.log(TagStore.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 107), StringDecoder.decodeString(byteArrayOf(), 0) + result) }

    /**
     * The owner is fixed when the request is built, and configure runs before requestAd so the
     * caller's edits are in place when the request is sent.
     */
    fun requestConfiguredAd(placementId: String, host: ActivityHost, owner: LifecycleOwner, configure: Callback2<LoadRequest>, callback: Callback2<Wrapper<LoadRequest>>): HostCallback {
        val request = LoadRequest(placementId, owner)
        configure.accept(request)
        return requestAd(request, host, callback)
    }

    /** [requestConfiguredAd] under the name the choice dialog calls. */
    fun requestAd(placementId: String, host: ActivityHost, owner: LifecycleOwner, configure: Callback2<LoadRequest>, callback: Callback2<Wrapper<LoadRequest>>): HostCallback = requestConfiguredAd(placementId, host, owner, configure, callback)

    /**
     * Wraps the activity in an ActivityContainer to act as the host.
     */
    fun requestAdForActivity(placementId: String, activity: Activity, owner: LifecycleOwner, callback: Callback2<Wrapper<LoadRequest>>): HostCallback = requestAd(LoadRequest(placementId, owner), ActivityContainer(activity), callback)

    /**
     * Wraps the view group in a ViewGroupContainer so the ad is placed into that view.
     */
    fun requestAdIntoView(placementId: String, group: ViewGroup, owner: LifecycleOwner, callback: Callback2<Wrapper<LoadRequest>>): HostCallback = requestAd(LoadRequest(placementId, owner), ViewGroupContainer(group), callback)

    /**
     * Width is written to request.priority and height to request.version, so a call that keeps the
     * defaults stores 320 and 0.
     */
    fun requestSizedAd(placementId: String, host: ActivityHost, owner: LifecycleOwner? = null, listener: Listener? = null, width: Int = 320, height: Int = 0, callback: Callback2<Wrapper<LoadRequest>>): HostCallback {
        val request = LoadRequest(placementId, owner, listener)
        request.priority = width
        request.version = height
        return requestAd(request, host, callback)
    }

    /**
     * The timeout goes into request.timestamp, and the request reaches the delegate's fetchAll
     * directly, bypassing this class's fetchAll override.
     */
    fun showAdWithTimeout(placementId: String, timeoutMs: Long, callback: Callback2<Wrapper<LoadRequest>>): Boolean {
        val tag = StringDecoder.decodeString(byteArrayOf(), 130)
        val builder = StringBuilder()
        ErrorMessageBuilder.TextFormatter(byteArrayOf(), 10, builder, placementId)
        JsonLogger.log(TagStore.INSTANCE, tag, builder.append(StringDecoder.decodeString(byteArrayOf(), 51)).append(timeoutMs).toString())
        val request = LoadRequest(placementId)
        request.timestamp = timeoutMs
        return get().fetchAll(request, callback)
    }

    /** How many ads are ready for [placementId] ([hasAds] when above 0), under the name the ad loader's preload asks. */
    fun getTimeout(placementId: String): Int = resolveCode(placementId)

    /** [requestSizedAd] at the default size, under the name the ad loader's banners call. */
    fun loadBannerInto(placementId: String, host: ActivityHost, owner: LifecycleOwner?, listener: Listener?, callback: Callback2<Wrapper<LoadRequest>>): HostCallback = requestSizedAd(placementId, host, owner, listener, callback = callback)

    /** [requestAd] under the name the news list's ad rows call. */
    fun attach(request: LoadRequest, host: ActivityHost, callback: Callback2<Wrapper<LoadRequest>>): HostCallback = requestAd(request, host, callback)

    /**
     * The listener list is read each time a result arrives, not when the request is made, and if
     * the caller's callback throws, those listeners are not reached.
     */
    override fun requestAd(request: LoadRequest, host: ActivityHost, callback: Callback2<Wrapper<LoadRequest>>): HostCallback {
        JsonLogger.log(TagStore.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 190), StringDecoder.decodeString(byteArrayOf(), 152) + request)
        // The caller's callback runs first, then every globally registered listener.
        return get().requestAd(request, host) { result -> callback.accept(result); NetworkConfig.getInstance().getListeners().forEach { it.accept(result) } }
    }

    /**
     * Returns a new AnalyticsBridge on every call.
     */
    override fun initialize(): AnalyticsApi = AnalyticsBridge()

    /**
     * Logs the placement and then returns the delegate's loader unchanged.
     */
    override fun createLoader(context: Context, placementId: String): TaggedValue<BaseViewController> { JsonLogger.log(TagStore.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 37), ErrorMessageBuilder.buildMessage(byteArrayOf(), 201, StringBuilder(), placementId)); return get().createLoader(context, placementId) }
    /**
     * Logs the request's source URL before delegating.
     */
    override fun fetchAll(request: LoadRequest, callback: Callback2<Wrapper<LoadRequest>>): Boolean { JsonLogger.log(TagStore.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 197), StringDecoder.decodeString(byteArrayOf(), 53) + request.getSourceUrl()); return get().fetchAll(request, callback) }
    /**
     * Every count that hasAds, getTimeout and their aliases report passes through this logging
     * call.
     */
    override fun resolveCode(placementId: String): Int { JsonLogger.log(TagStore.INSTANCE, StringDecoder.decodeString(byteArrayOf(), 232), ErrorMessageBuilder.buildMessage(byteArrayOf(), 244, StringBuilder(), placementId)); return get().resolveCode(placementId) }
    /**
     * This method and the report calls below forward to the delegate without logging.
     */
    override fun trackEvent(placementId: String): Boolean = get().trackEvent(placementId)
    override fun reportClose() = get().reportClose()
    override fun reportSessionStart() = get().reportSessionStart()
    override fun reportError(errorMessage: String) = get().reportError(errorMessage)
    override fun reportResume() = get().reportResume()
    override fun reportInstall() = get().reportInstall()
    override fun reportLaunch() = get().reportLaunch()
}
