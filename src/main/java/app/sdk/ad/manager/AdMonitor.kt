package app.sdk.ad.manager

import ad.manager.ColdSplashListener
import ad.manager.EventPayload

/** The ad monitor's callback: told when an ad is added or removed, when its load ends and of each of its events. */
class AdMonitor {
    interface AdParamCallback {
        fun onAdded(ad: AdRequest?)
        fun onRemoved(ad: AdRequest?)
        fun onChanged(ad: AdRequest?, mode: ColdSplashListener?, code: EventPayload?)
        fun onEvent(ad: AdRequest?, event: Int)
    }
}
