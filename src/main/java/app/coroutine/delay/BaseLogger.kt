package app.coroutine.delay

import ad.manager.AdManager
import app.ads.banner.base.core.model.entry.Entry
import app.ads.view.LoadEvent

/**
 * The state one SDK load of an ad unit keeps for its load callback (AdSlotLogger): the unit's configured
 * settings, whether the engine holds its ad, whether the load still runs, and the events it passes on.
 */
abstract class BaseLogger {

    private var settings: Entry? = null
    private var finished = false

    /** Takes the unit as the current config names it; null when the unit is not configured. */
    fun applySettings(settings: Entry?) {
        this.settings = settings
    }

    /** Whether the engine holds a ready ad of the unit. */
    fun isReady(): Boolean = settings?.let { AdManager.sharedInstance().isADReady(it.name) } ?: false

    /** Whether the load still runs (its end has not been passed on). */
    fun isActive(): Boolean = !finished

    /** Whether the unit is configured. */
    fun isValid(): Boolean = settings != null

    /** A configured unit that failed to load falls back on a preload of it into the ready registry. */
    fun isCacheFallbackEnabled(): Boolean = isValid()

    fun buildMessage(): String = settings?.let { it.name + "/" + it.type } ?: ""

    fun buildDetails(): String = "ready=" + isReady() + " active=" + isActive() + " valid=" + isValid()

    /** Passes an event of the load on to [onStatus]; FINISHED ends the load. */
    fun dispatch(event: LoadEvent, msg: String = "") {
        if (event == LoadEvent.FINISHED) finished = true
        onStatus(event, msg)
    }

    open fun onStatus(event: LoadEvent, msg: String) {}

    /** A load the engine took has been passed on to its end. */
    fun onSuccessFinished() {
        finished = true
    }

    /** The load failed: the slot loggers end it here. */
    open fun onAdClicked() {}

    open fun onDisplayed() {}

    /** The engine refused the load (AdManager.LoadCallback.onFailure): it ends as a failed load. */
    open fun onFailure() {
        onAdClicked()
    }
}
