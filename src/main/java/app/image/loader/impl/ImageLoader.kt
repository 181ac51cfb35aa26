/*
 * These are the same two kinds of image call as the core loader, except that bitmaps arrive
 * wrapped in a Resource and the view calls order their parameters differently.
 */
package app.image.loader.impl

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.core.common.event.Resource
import app.state.event.Callback2

/** Loads images into views or hands bitmaps to a callback; each call returns whether this loader took the request. */
interface ImageLoader {
    fun loadBitmap(context: Context, url: Any, width: Int, height: Int, callback: Callback2<Resource<Bitmap>>): Boolean

    /**
     * Here placeholder and error come before width and height, unlike the core loader's view
     * calls, and since all four are Int a swapped order still compiles.
     */
    fun loadImageWithPlaceholder(view: ImageView, url: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean

    fun loadBitmapWithTransform(context: Context, url: Any, radius: Int, width: Int, height: Int, callback: Callback2<Resource<Bitmap>>): Boolean

    fun loadImageWithSize(view: ImageView, url: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean

    fun loadImageWithTransform(view: ImageView, url: Any, radius: Int, placeholder: Int, error: Int, width: Int, height: Int): Boolean

    fun loadBitmapWithSizeAndCallback(context: Context, url: Any, width: Int, height: Int, callback: Callback2<Resource<Bitmap>>): Boolean
}
