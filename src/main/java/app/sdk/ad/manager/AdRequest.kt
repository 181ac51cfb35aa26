package app.sdk.ad.manager

import ad.manager.EventPayload

/**
 * An ad as the ad monitor sees it: its slot, network, ad type and placement, its status, priority and
 * expiry, the error of a failed load, whether it is ready, and its report parameters by scope.
 */
class AdRequest(
    val slotName: String,
    val network: String?,
    val type: String?,
    val placementId: String?
) {
    var status: String = ""
    var priority: Int = 0
    var expireTime: Long = 0L
    var errorInfo: EventPayload? = null
    var isReady: Boolean = false

    private val params = HashMap<ParamScope, MutableMap<String, Any?>>()

    /** The parameters reported with the ad's events under [scope]. */
    fun getParams(scope: ParamScope): MutableMap<String, Any?> = params.getOrPut(scope) { LinkedHashMap() }

    /** The scopes the ad's report parameters are kept under. */
    enum class ParamScope { CATEGORY, TAG }

    companion object {
        const val EVENT_REQUEST = 1
        const val EVENT_LOAD_FAILED = 2
        const val EVENT_LOADED = 3
        const val EVENT_SHOW = 4
        const val EVENT_CLICK = 5
        const val EVENT_CLOSE = 6
        const val EVENT_REWARD = 7
        const val EVENT_EXPIRE = 8
    }
}
