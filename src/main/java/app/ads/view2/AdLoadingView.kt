/*
 * Loading popup that shows a message beside an animated icon. showMessage starts the animation and
 * shows the popup only when it is hidden, and hide stops the animation before hiding. While
 * suppressed is true, both showMessage and hide do nothing.
 */
package app.ads.view2

import android.app.Activity
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.ads.popup.AdPopup
import com.dlsj.ydqxz.R

/**
 * 广告加载视图
 */
class AdLoadingView constructor(
    activity: Activity
) : AdPopup(activity, R.layout.rro) {
    /**
     * The !! makes construction fail if the layout lacks these views.
     */
    private val messageView: TextView = contentView.findViewById(R.id.nqr)!!
    private val iconView: ImageView = contentView.findViewById(R.id.mo2)!!
    private val fadeAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.rt1)

    //为 true 时忽略显示与隐藏
    var suppressed: Boolean = false

    override fun hide() {
        if (suppressed)
            return

        iconView.clearAnimation()
        super.hide()
    }

    fun showMessage(str: String?) {
        // Null or empty text neither shows the popup nor changes its message.
        if (suppressed || TextUtils.isEmpty(str))
            return

        if (!isVisible()) {
            iconView.startAnimation(fadeAnimation)
            super.show()
        }
        messageView.text = str
    }

    /**
     * Unlike showMessage, update ignores suppressed and never shows a hidden popup.
     */
    fun update(str: String) {
        if (isVisible()) {
            messageView.text = str
        }
    }
}
