/*
 * Turns ad load results into AdEventType events for a callback bound to one key. accept maps each
 * recognised LoadStatus to its event and passes the key and result.valueOrNull, which may be null.
 */
package app.ads.loader

import app.ads.core.callback.BaseLogger
import app.ads.banner.base.Wrapper
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.core.manager.impl.model.state.LoadStatus

/**
 * 状态分发器
 */
class StatusDispatcher(
    private val key: String,
    private val callback: (String, AdEventType, LoadRequest?) -> Unit
) : BaseLogger<Wrapper<LoadRequest>> {
    override fun accept(result: Wrapper<LoadRequest>?) {
        // A null result or null status ends here without calling back.
        val status = result?.kindAlias ?: return
        // Statuses outside these seven are dropped silently.
        val eventType = when (status) {
            LoadStatus.REQUESTED -> AdEventType.REQUESTED
            LoadStatus.LOADED -> AdEventType.LOADED
            LoadStatus.SHOWN -> AdEventType.SHOWN
            LoadStatus.CLICKED -> AdEventType.CLICKED
            LoadStatus.CLOSED -> AdEventType.CLOSED
            LoadStatus.REWARDED -> AdEventType.REWARDED
            LoadStatus.FAILED -> AdEventType.FAILED
            else -> return
        }
        callback(key, eventType, result.valueOrNull)
    }
}
