package app.bridge.navigation.ads.placeholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The container an ad view is shown in: it holds the ad view with the card's margins
 * (sequence left and right, state top and bottom) and keeps the card's display type.
 */
class PlaceholderView(context: Context) : FrameLayout(context) {

    var span: Int = 0
        private set

    /** Puts [adView] in this container, in place of what it held. */
    fun wrap(adView: View, sequence: Int, state: Int, span: Int) {
        this.span = span
        (adView.parent as? ViewGroup)?.removeView(adView)
        removeAllViews()
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(sequence, state, sequence, state)
        addView(adView, params)
    }
}
