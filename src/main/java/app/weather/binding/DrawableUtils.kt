/*
 * Loads drawables from the application's resources with a chosen alpha, which defaults to fully
 * opaque 255.
 */
package app.weather.binding

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import app.fragment.util.AppState

object DrawableUtils {
    @JvmStatic
    fun getDrawableWithAlpha(resId: Int, alpha: Int = 255): Drawable? {
        // The application context comes from AppState, so callers pass only a resource id.
        val context = AppState.application
        // A null drawable skips the alpha step and is returned as null.
        return ResourcesCompat.getDrawable(context.resources, resId, null)?.apply {
            this.alpha = alpha
        }
    }

    /** The drawable at full opacity. */
    @JvmStatic
    fun getDrawableDefaultAlpha(resId: Int): Drawable? = getDrawableWithAlpha(resId)
}
