package app.ads.display.banner.listener.impl

import app.ads.view.LoadEvent
import app.sdk.core.banner.AdRequest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Base of the banner ad listeners: keeps the listeners of the ad's load events and the request they
 * concern, and turns the manager's ready call into the [onAdLoaded] hook ([onAdUnavailable] without a request).
 */
abstract class BaseLogger {

    /** Told each load event of the ad, with a message. */
    fun interface EventListener {
        fun onEvent(event: LoadEvent, message: String)
    }

    private val listeners = CopyOnWriteArrayList<EventListener>()

    /** The request of the last ready call. */
    var request: AdRequest? = null

    fun addListener(listener: EventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: EventListener) {
        listeners.remove(listener)
    }

    fun hasListeners(): Boolean = listeners.isNotEmpty()

    /** The request the events concern (its type and id), for the log lines. */
    fun contextInfo(): String {
        val current = request ?: return ""
        return "${current.type}/${current.adId}"
    }

    fun notifyListeners(event: LoadEvent) {
        emitEvent(event, "")
    }

    fun emitEvent(event: LoadEvent, message: String) {
        for (listener in listeners) {
            listener.onEvent(event, message)
        }
    }

    open fun onAdReady(request: AdRequest?) {
        this.request = request
        if (request == null) onAdUnavailable() else onAdLoaded(request)
    }

    open fun onAdLoaded(request: AdRequest?) {}

    open fun onAdUnavailable() {}
}
