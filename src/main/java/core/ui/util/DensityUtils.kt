package core.ui.util

import android.content.Context

/** Converts density-independent sizes for the screen-size helpers. */
object DensityUtils {
    fun dpToPx(context: Context, dp: Int): Int = app.toast.DensityUtils.dp2px(context, dp.toFloat())
}
