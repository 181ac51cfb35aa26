package app.databinding.mapper7.wallpaper.session

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * What the live wallpaper shows: a background (secondary icon) and a foreground icon that can be tapped,
 * with a title and a ready flag that the app sets once the icon is loaded.
 */
class WallpaperSession private constructor(
    private var icon: Drawable?,
    private val background: Drawable?,
    val onClickListener: (() -> Unit)?
) {
    @Volatile
    private var title: String = ""

    @Volatile
    private var ready = false

    fun setTitle(title: String) {
        this.title = title
    }

    fun getTitle(): String = title

    fun setIcon(icon: Drawable) {
        this.icon = icon
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun isReady(): Boolean = ready

    fun getStatus(): String = if (ready) STATUS_READY else STATUS_DEFAULT

    /** The preview picture. */
    fun getDrawable(): Drawable? = background ?: icon

    fun getWallpaperDrawable(context: Context): Drawable? = background

    fun getForeground(): Drawable? = icon

    /** Where the foreground icon stands: centred, a quarter of the screen's width wide. */
    fun getBounds(context: Context): Rect {
        val metrics = context.resources.displayMetrics
        val size = metrics.widthPixels / 4
        val left = (metrics.widthPixels - size) / 2
        val top = (metrics.heightPixels - size) / 2
        return Rect(left, top, left + size, top + size)
    }

    class Builder(private val context: Context) {
        private var iconRes = 0
        private var secondaryIconRes = 0
        private var onClick: (() -> Unit)? = null

        fun setIconRes(res: Int) = apply { iconRes = res }

        fun setSecondaryIconRes(res: Int) = apply { secondaryIconRes = res }

        fun setOnClickListener(listener: () -> Unit) = apply { onClick = listener }

        fun build(): WallpaperSession = WallpaperSession(
            if (iconRes != 0) ContextCompat.getDrawable(context, iconRes) else null,
            if (secondaryIconRes != 0) ContextCompat.getDrawable(context, secondaryIconRes) else null,
            onClick
        )
    }

    companion object {
        /** The status values the wallpaper event reports are given in no file (hidden names read as ""). */
        const val STATUS_DEFAULT = ""
        const val STATUS_READY = ""
    }
}
