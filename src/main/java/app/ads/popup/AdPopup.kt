package app.ads.popup

import android.app.Activity
import androidx.annotation.LayoutRes
import app.ui.popup.PopupOverlay

/** An overlay over the activity's decor view whose inflated layout is [contentView]. */
open class AdPopup(activity: Activity, @LayoutRes layoutRes: Int) : PopupOverlay(activity, layoutRes) {

    val contentView get() = overlayView
}
