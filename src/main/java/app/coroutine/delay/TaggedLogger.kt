package app.coroutine.delay

import ad.manager.AdManager
import ad.manager.AdRequest
import ad.manager.EventPayload
import app.ads.view.LoadEvent
import app.assetconfig.LogUtils
import app.binding.layout.EventReporter

/** Hears the load and show events of one ad slot, named [name], and logs and reports them. */
open class TaggedLogger(val name: String) : AdManager.AdListener {

    open fun onMessage(loadEvent: LoadEvent, s: String) {
        LogUtils.logDebug(name, "$loadEvent $s")
    }

    fun logEvent(event: LoadEvent, message: String) = onMessage(event, message)

    open fun onError(message: String) {
        LogUtils.logError(name, message)
    }

    fun reportClick() = onMessage(LoadEvent.CLICKED, "")

    /** Reports the analytics event for this slot. */
    fun reportEvent(event: String, message: String) {
        EventReporter.trackEvent(event, mapOf(name to message))
    }

    /** An event of the shown ad, as AdManager's listener hears it. */
    open fun onAdEvent(event: LoadEvent, message: String) = onMessage(event, message)

    override fun onAdReady(request: AdRequest?) = onAdEvent(LoadEvent.SHOW, "")

    override fun onAdClicked(request: AdRequest?) = onAdEvent(LoadEvent.CLICKED, "")

    override fun onAdSkipped(request: AdRequest?) = onAdEvent(LoadEvent.SKIPPED, "")

    override fun onAdClosed(request: AdRequest?) = onAdEvent(LoadEvent.CLOSED, "")

    override fun onAdError(request: AdRequest?, error: EventPayload?) = onAdEvent(LoadEvent.ERROR, error?.toJson() ?: "")

    override fun onAdFailed(error: EventPayload?) = onAdEvent(LoadEvent.FAILED, error?.toJson() ?: "")
}
