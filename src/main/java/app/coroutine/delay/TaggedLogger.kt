package app.coroutine.delay

import app.ads.view.LoadEvent
import app.assetconfig.LogUtils
import app.binding.layout.EventReporter

/** Hears the load and show events of one ad slot, named [name], and logs and reports them. */
open class TaggedLogger(val name: String) {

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
}
