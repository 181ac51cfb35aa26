package app.net.debug

import android.view.View
import android.view.ViewGroup
import ads.facade.NetworkConfig
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.net.client.core.tag.LogChannel
import app.ads.net.client.log.logDebug
import app.ads.view.LoadEvent
import app.ads.ui.core.view.PlaceholderView
import app.manager.core.request.AdRequest
import app.util.format.builder.impl.DecodingBuilder
import com.app.util.StringDecoder
import java.util.Locale

/**
 * Debug and logging helpers for ad requests.
 */
object RequestDebugger {

    @JvmField
    val logTag = StringDecoder.decodeString(byteArrayOf(), 123)

    // ------------------------------------------------------------------ //
    //  Main dispatch tracing                                               //
    // ------------------------------------------------------------------ //

    /**
     * Logs the event and forwards it to the matching callback of the request.
     */
    fun dispatch(request: AdRequest, event: LoadEvent) {
        LogChannel.DEFAULT.logDebug(
            StringDecoder.decodeString(byteArrayOf(), 3),
            StringDecoder.decodeString(byteArrayOf(), 197) + event
        )

        // Only three event positions lead to a callback on the request.
        when (event.ordinal) {
            3 -> request.onLoaded()
            5 -> request.onFailed()
            8 -> request.onClosed()
        }
    }

    /** The same for the ad layer's requests, as the ad loaders hand them on. */
    fun dispatch(request: ad.manager.AdRequest, event: LoadEvent) {
        when (event.ordinal) {
            3 -> request.onLoaded()
            5 -> request.onFailed("", event.name)
            8 -> request.onClosed()
        }
    }

    /** Whether units of [type] keep their loaded ads for the loaders (every named type). */
    fun isValidType(type: String): Boolean = type.isNotEmpty()

    fun describe(request: ad.manager.AdRequest?): String = request?.describe() ?: ""

    /** Copies type and ad key of the ad layer's request onto [loadRequest] and its params back onto the request. */
    fun logRequest(request: ad.manager.AdRequest?, loadRequest: LoadRequest) {
        if (request != null) {
            loadRequest.setMethod(request.getType()?.lowercase(Locale.getDefault()) ?: "")
            if (!request.getAdKey().isNullOrEmpty()) loadRequest.setUrl(request.getAdKey())
            loadRequest.getHeaders()?.forEach { (key, value) ->
                request.putExtra(key, value)
            }
        }
    }

    // ------------------------------------------------------------------ //
    //  Request construction debug info                                    //
    // ------------------------------------------------------------------ //

    /**
     * Copies method and URL of the request onto [loadRequest] and the headers of
     * [loadRequest] back onto the request.
     */
    fun logRequest(request: AdRequest?, loadRequest: LoadRequest) = copyHeaders(request, loadRequest)

    fun copyHeaders(request: AdRequest?, loadRequest: LoadRequest) {
        if (request != null) {
            val sb1 = request.getMethod()?.lowercase(Locale.getDefault()) ?: ""
            loadRequest.setMethod(sb1)
            loadRequest.setUrl(request.getUrl())
            loadRequest.getHeaders()?.forEach { (key, value) ->
                request.addHeader(key, value)
            }
        }
    }

    /**
     * Checks [rule] against the configured request rules.
     */
    fun matchesRule(rule: String): Boolean {
        return NetworkConfig.getInstance().getRequestRules()?.isMatched(rule) ?: false
    }

    /**
     * Builds extra debug info from the payload of [AdRequest.TYPE_NATIVE] requests.
     */
    fun buildDebugInfo(request: AdRequest?, index: Int): String {
        if (index != AdRequest.TYPE_NATIVE) return ""

        val eventPayload = request?.getPayload() ?: return ""
        return DecodingBuilder.appendAndBuild(byteArrayOf(47), 169, StringBuilder().apply {
            append(StringDecoder.decodeString(byteArrayOf(), 187))
            if (!eventPayload.name.isNullOrEmpty()) {
                append(StringDecoder.decodeString(byteArrayOf(), 179))
                append(eventPayload.name)
                append(StringDecoder.decodeString(byteArrayOf(), 99))
            }
            if (!eventPayload.type.isNullOrEmpty()) {
                append(StringDecoder.decodeString(byteArrayOf(), 186))
                append(eventPayload.type)
                append(StringDecoder.decodeString(byteArrayOf(), 57))
            }
            if (!eventPayload.value.isNullOrEmpty()) {
                append(StringDecoder.decodeString(byteArrayOf(), 201))
                append(eventPayload.value)
                append(StringDecoder.decodeString(byteArrayOf(), 98))
            }
            if (!eventPayload.category.isNullOrEmpty()) {
                append(StringDecoder.decodeString(byteArrayOf(), 19))
                append(eventPayload.category)
            }
        })
    }

    /**
     * Serialises the request's core fields into a single debug string.
     */
    fun toDebugString(request: AdRequest?): String {
        if (request == null) {
            return StringDecoder.decodeString(byteArrayOf(), 210)
        }
        return buildString {
            append(StringDecoder.decodeString(byteArrayOf(), 27))
            append(request.getId())
            append(StringDecoder.decodeString(byteArrayOf(), 56))
            append(request.getType())
            append(StringDecoder.decodeString(byteArrayOf(), 142))
            append(request.getPlacementId())
            append(StringDecoder.decodeString(byteArrayOf(), 79))
            append(request.getMethod().lowercase(Locale.getDefault()))
            append(StringDecoder.decodeString(byteArrayOf(), 107))
            append(request.getStatus())
            append(StringDecoder.decodeString(byteArrayOf(), 221))
            append(request.getUrl())
        }
    }

    /**
     * Removes all child views of type [PlaceholderView] from the supplied container.
     */
    fun removeMatchingChildViews(group: ViewGroup) {
        val childCount = group.childCount
        val filteredChildren = mutableListOf<View>()

        for (i in 0 until childCount) {
            val view = group.getChildAt(i)
            if (view is PlaceholderView) {
                filteredChildren.add(view)
            }
        }

        if (filteredChildren.isNotEmpty()) {
            filteredChildren.forEach { childView ->
                group.removeView(childView)
            }
        }
    }

    /**
     * Resolves a readable type name for logging.
     */
    fun typeName(type: Int): String {
        val typeName = when (type) {
            AdRequest.TYPE_BANNER -> StringDecoder.decodeString(byteArrayOf(), 0)
            AdRequest.TYPE_NATIVE -> StringDecoder.decodeString(byteArrayOf(), 99)
            AdRequest.TYPE_INTERSTITIAL -> StringDecoder.decodeString(byteArrayOf(), 145)
            AdRequest.TYPE_REWARDED -> StringDecoder.decodeString(byteArrayOf(), 132)
            AdRequest.TYPE_SPLASH -> StringDecoder.decodeString(byteArrayOf(), 72)
            AdRequest.TYPE_VIDEO -> StringDecoder.decodeString(byteArrayOf(), 99)
            AdRequest.TYPE_FEED -> StringDecoder.decodeString(byteArrayOf(), 5)
            AdRequest.TYPE_APP_OPEN -> StringDecoder.decodeString(byteArrayOf(), 60)
            else -> ""
        }
        return "$typeName[$type]"
    }

    /**
     * Whether [type] names the draw (full-size video) ads. That type's name is given nowhere in the tree, so no type
     * is known to name them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun isDrawType(type: String): Boolean = false

    /**
     * Checks whether [key] is registered in the configured request rules.
     */
    fun isRegisteredKey(key: String): Boolean {
        return NetworkConfig.getInstance().getRequestRules()?.isRegistered(key) ?: false
    }

    /**
     * Checks whether [url] is blocked by the configured request rules.
     */
    fun matchesBlockList(url: String): Boolean {
        return NetworkConfig.getInstance().getRequestRules()?.isBlocked(url) ?: false
    }
}
