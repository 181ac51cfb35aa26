/*
 * These calls either put an image into an ImageView or deliver a Bitmap, wrapped in a TaggedValue,
 * to a Callback2.
 */
package app.image.core.loader.impl

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.state.event.Callback2
import app.state.event.TaggedValue

/** Loads images into views or hands bitmaps to a callback; each call returns whether this loader took the request. */
interface ImageLoader {
    /**
     * The Boolean only tells whether this loader took the request, and the bitmap, if any, comes
     * later through the callback rather than the return value.
     */
    fun loadImage(context: Context, source: Any, widthPixels: Int, heightPixels: Int, cornerRadius: Int, callback: Callback2<TaggedValue<Bitmap>>): Boolean

    fun loadBitmap(context: Context, source: Any, widthPixels: Int, heightPixels: Int, callback: Callback2<TaggedValue<Bitmap>>): Boolean

    /**
     * The view calls take drawable resource ids for the placeholder and the error image in place
     * of a callback.
     */
    fun loadImageTintedLight(view: ImageView, source: Any, widthPixels: Int, heightPixels: Int, placeholderResId: Int, errorResId: Int): Boolean

    fun loadImageTintedDark(context: Context, source: Any, widthPixels: Int, heightPixels: Int, callback: Callback2<TaggedValue<Bitmap>>): Boolean

    fun loadImageWithFallback(view: ImageView, source: Any, widthPixels: Int, heightPixels: Int, placeholderResId: Int, errorResId: Int): Boolean

    fun loadIntoView(view: ImageView, source: Any, widthPixels: Int, heightPixels: Int, placeholderResId: Int, errorResId: Int, cornerRadius: Int): Boolean
}
