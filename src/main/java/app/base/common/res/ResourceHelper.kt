/*
 * Resolves strings, colors, drawables, dimensions and styled text from the application-wide
 * Resources that AppContext supplies, so callers need no Context of their own. Color and drawable
 * lookups go through ResourcesCompat with a null theme.
 */
package app.base.common.res

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import app.base.common.context.AppContext

object ResourceHelper {

    fun getString(@StringRes resId: Int): String {
        return AppContext.getAppResources().getString(resId)
    }

    fun getColor(@ColorRes resId: Int): Int {
        return ResourcesCompat.getColor(AppContext.getAppResources(), resId, null)
    }

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ResourcesCompat.getDrawable(AppContext.getAppResources(), resId, null)
    }

    fun getDimension(@DimenRes resId: Int): Float {
        return AppContext.getAppResources().getDimension(resId)
    }

    /**
     * Unlike getString, this keeps any styling spans that are in the string resource.
     */
    fun getText(@StringRes resId: Int): CharSequence {
        return AppContext.getAppResources().getText(resId)
    }

}
