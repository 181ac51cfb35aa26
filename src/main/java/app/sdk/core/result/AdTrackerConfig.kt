package app.sdk.core.result

import android.view.View
import sdk.ads.core.nativead.ViewBinder

/** The view ids a shown native ad registers with its platform: builds the ad's [ViewBinder] over a laid-out view. */
object AdTrackerConfig {

    class Builder(rootView: View) {
        private val builder = ViewBinder.Builder(rootView)

        fun setTitleId(id: Int) = apply { builder.setTitleId(id) }
        fun setSponsorId(id: Int) = apply { builder.setSponsorId(id) }
        fun setCallToActionId(id: Int) = apply { builder.setCallToActionId(id) }
        fun setIconId(id: Int) = apply { builder.setIconId(id) }
        fun setDescId(id: Int) = apply { builder.setDescId(id) }
        fun setAdLogoId(id: Int) = apply { builder.setAdLogoId(id) }

        fun build(): ViewBinder = builder.build()
    }
}
