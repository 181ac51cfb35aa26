/*
 * Live wallpaper that paints drawables taken from WallpaperHelper's current session onto the
 * wallpaper surface. When the surface is created, the helper is marked active; in preview, the
 * engine also reports the session's readiness and status and draws its drawable. When visibility
 * changes, it draws a background and then a foreground, but only if the engine is visible and the
 * helper reports the wallpaper active. Touches pass through TouchHandler, whose callback redraws.
 * The session is looked up again at every step, and each draw is skipped when it is null.
 */
package com.velbenor.k

import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import app.core.common.tools.log.logger.Logger2
import app.binding.layout.EventReporter
import app.text.format.ad.AdTypeFormatter
import app.databinding.mapper7.WallpaperHelper
import app.wallpaper.live.core.touch.TouchHandler
import com.app.util.StringDecoder

class LiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine {
        return RenderEngine()
    }

    /**
     * The engine is an inner class so it can pass the enclosing service as a Context to the helper
     * and to TouchHandler.
     */
    inner class RenderEngine : Engine() {

        override fun onSurfaceCreated(holder: SurfaceHolder?) {
            super.onSurfaceCreated(holder)
            // This runs before the preview check, so both preview and real engines mark the helper
            // active.
            WallpaperHelper.notifyActive()
            logger.log("${StringDecoder.decodeString(byteArrayOf(), 63)}$isPreview]")

            // Only a preview engine draws on creation; a non-preview engine first draws on a
            // visibility change.
            if (isPreview) {
                val secondArg = StringDecoder.decodeString(byteArrayOf(), 209)
                val firstArg = StringDecoder.decodeString(byteArrayOf(), 123)
                AdTypeFormatter.format(byteArrayOf(), 195, firstArg, secondArg)
                // Both values come from toString on nullable calls, so with no session the map
                // holds the text "null".
                EventReporter.reportEvent(
                    StringDecoder.decodeString(byteArrayOf(), 202),
                    mapOf(
                        StringDecoder.decodeString(byteArrayOf(), 185) to WallpaperHelper.currentSession()?.isReady().toString(),
                        StringDecoder.decodeString(byteArrayOf(), 17) to WallpaperHelper.currentSession()?.getStatus().toString()
                    )
                )
                // The event is already reported, so a null holder or a failed lockCanvas only
                // skips the drawing.
                if (holder == null) return
                val canvas = holder.lockCanvas() ?: return
                WallpaperHelper.currentSession()?.getDrawable()?.let {
                    // Bounds match the canvas, so the drawable is stretched to fill the whole
                    // surface.
                    it.setBounds(0, 0, canvas.width, canvas.height)
                    it.draw(canvas)
                }
                // No return sits between the lock and this call, so every locked canvas is posted.
                holder.unlockCanvasAndPost(canvas)
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            logger.log(StringDecoder.decodeString(byteArrayOf(), 101))
            WallpaperHelper.reportStatus(this@LiveWallpaperService)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // Both conditions must hold: a visible engine whose helper reports inactive draws
            // nothing.
            val shouldDraw = isVisible && WallpaperHelper.isWallpaperActive(this@LiveWallpaperService)
            logger.log(StringDecoder.decodeString(byteArrayOf(), 126) + "$shouldDraw]")

            if (shouldDraw) {
                val canvas = surfaceHolder?.lockCanvas() ?: return
                // The background is drawn first so the foreground drawn later lies on top of it.
                val wallpaper = WallpaperHelper.currentSession()?.getWallpaperDrawable(this@LiveWallpaperService)
                wallpaper?.let {
                    it.setBounds(0, 0, canvas.width, canvas.height)
                    it.draw(canvas)
                }

                val fg = WallpaperHelper.currentSession()?.getForeground()
                fg?.let {
                    val fgBounds = WallpaperHelper.currentSession()?.getBounds(this@LiveWallpaperService)
                    // With the !!, a null result from getBounds throws here while the canvas is
                    // still locked.
                    it.setBounds(fgBounds!!)
                    it.draw(canvas)
                }
                surfaceHolder?.unlockCanvasAndPost(canvas)
            }
        }

        override fun onTouchEvent(event: MotionEvent?) {
            super.onTouchEvent(event)
            event ?: return
            // Redraws the wallpaper and its foreground once the touch has been handled.
            TouchHandler.processTouch(event, this@LiveWallpaperService) {
                // This return leaves only the callback, not onTouchEvent.
                val canvas = surfaceHolder?.lockCanvas() ?: return@processTouch

                val drawable = WallpaperHelper.currentSession()?.getWallpaperDrawable(this@LiveWallpaperService)
                drawable?.let {
                    it.setBounds(0, 0, canvas.width, canvas.height)
                    it.draw(canvas)
                }

                val foreground = WallpaperHelper.currentSession()?.getForeground()
                foreground?.let {
                    // Unlike the visibility path, the foreground gets no bounds set here and is
                    // drawn with whatever bounds it already has.
                    it.draw(canvas)
                }

                surfaceHolder?.unlockCanvasAndPost(canvas)
            }
        }
    }

    /**
     * As a getter, this creates a new logger on every access.
     */
    private val logger
        get() = Logger2.create(StringDecoder.decodeString(byteArrayOf(), 73))
}
