package app.wallpaper.live.core.touch

import android.content.Context
import android.view.MotionEvent
import app.databinding.mapper7.WallpaperHelper

/** Turns a tap on the live wallpaper's foreground icon into the session's click. */
object TouchHandler {

    fun processTouch(event: MotionEvent, context: Context, redraw: () -> Unit) {
        if (event.actionMasked != MotionEvent.ACTION_UP) return
        val session = WallpaperHelper.currentSession() ?: return
        if (session.getForeground() == null) return
        if (session.getBounds(context).contains(event.x.toInt(), event.y.toInt())) {
            session.onClickListener?.invoke()
            redraw()
        }
    }
}
