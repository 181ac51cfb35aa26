package utils.ui.density

import android.content.Context
import app.init.widget.TextViewHelper

object DensityUtils {
    /** [dp] in pixels on [context]'s screen. */
    @JvmStatic
    fun dp(context: Context, dp: Int): Int = TextViewHelper.dpToPx(context, dp.toFloat())
}
