package app.core.lifecycle.ads.splash

import ads.facade.AdManager
import androidx.fragment.app.FragmentActivity
import app.core.base.ad.load.result.status.AdStatus

/** The splash ad of an event type, through the ad manager: whether it is there, asking for it, and showing it in an activity. */
object Resource {

    /** True when the ad manager has an ad for [eventType]. */
    fun isLoaded(eventType: String): Boolean = AdManager.getInstance().hasAds(eventType)

    /** Asks the ad manager for the ad of [eventType], so that a later show finds it. */
    fun report(eventType: String) {
        AdManager.getInstance().isAdAvailable(eventType)
    }

    /** Shows the ad of [eventType] in [activity], telling [callback] each stage it reaches. */
    fun load(activity: FragmentActivity, eventType: String, callback: (AdStatus?) -> Unit) {
        AdManager.getInstance().requestAdForActivity(eventType, activity, activity) { result -> callback(result.kind) }
    }
}
