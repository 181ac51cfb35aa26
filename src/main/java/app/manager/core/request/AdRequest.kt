package app.manager.core.request

import ad.manager.EventPayload

/**
 * An ad network request as the debug helpers trace it: its id, ad type and placement, the HTTP method,
 * URL and headers, the event payload it carries and the status its load reached.
 */
class AdRequest(
    private val id: Int,
    private val type: Int,
    private val placementId: String,
    private val method: String,
    private val url: String,
    private val payload: EventPayload? = null
) {
    private val headers = LinkedHashMap<String, String>()
    private var status = STATUS_NONE

    fun getId(): Int = id
    fun getType(): Int = type
    fun getPlacementId(): String = placementId
    fun getMethod(): String = method
    fun getUrl(): String = url
    fun getPayload(): EventPayload? = payload
    fun getStatus(): Int = status

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }

    fun onLoaded() {
        status = STATUS_LOADED
    }

    fun onFailed() {
        status = STATUS_FAILED
    }

    fun onClosed() {
        status = STATUS_CLOSED
    }

    companion object {
        const val TYPE_BANNER = 1
        const val TYPE_NATIVE = 2
        const val TYPE_INTERSTITIAL = 3
        const val TYPE_REWARDED = 4
        const val TYPE_SPLASH = 5
        const val TYPE_VIDEO = 6
        const val TYPE_FEED = 7
        const val TYPE_APP_OPEN = 8

        const val STATUS_NONE = 0
        const val STATUS_LOADED = 1
        const val STATUS_FAILED = 2
        const val STATUS_CLOSED = 3
    }
}
