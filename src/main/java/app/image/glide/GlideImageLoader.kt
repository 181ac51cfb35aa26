/*
 * Loads images through Glide, either as Bitmaps handed to a callback or as Drawables shown
 * directly in an ImageView. Each public method passes a configuration lambda to one of two builder
 * helpers, which create the request, run the lambda, and then start the load. The Drawable methods
 * share applyRequestOptions for sizing and placeholder or error images. Every public method
 * returns true as soon as the request is started, before the image has loaded.
 */
package app.image.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.state.event.Callback2
import app.core.common.event.Resource
import app.image.loader.impl.ImageLoader
import app.glide.config2.ImageManager
import com.bumptech.glide.RequestBuilder
import app.glide.config2.dontTransition
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

class GlideImageLoader : ImageLoader {
    /**
     * Starts a Bitmap load and reports the outcome only through the callback. The configure lambda
     * receives the same builder twice and runs before into() starts the request.
     */
    private fun buildBitmapRequest(
        context: Context,
        model: Any,
        callback: Callback2<Resource<Bitmap>>,
        configure: (RequestBuilder<Bitmap>, RequestBuilder<Bitmap>) -> Unit
    ) {
        val request = ImageManager.with(context).asBitmap().load(model)
        configure(request, request)
        // A CustomTarget created without a size loads at Glide's original size unless configure
        // has called override.
        request.into(object : CustomTarget<Bitmap?>() {
            // Nothing is done when Glide clears the target, so the callback only ever receives one
            // success or one failure result.
            override fun onLoadCleared(placeholder: Drawable?) = Unit

            // On failure the callback gets a Resource built by FACTORY.create with a label, not a
            // Bitmap.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback.accept(
                    Resource.FACTORY.create(label = StringDecoder.decodeString(byteArrayOf(), 42))
                )
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?
            ) {
                callback.accept(Resource.FACTORY.success(resource))
            }
        })
    }

    // Falls back to the default image when no placeholder or error resource is given.
    private fun <T> applyRequestOptions(
        request: RequestBuilder<T>,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ) {
        // The override applies only when both dimensions are positive. For example, width 200 with
        // height 0 skips it and leaves Glide to size the image itself.
        if (width > 0 && height > 0) {
            request.override(width, height)
        }
        // A resource id of 0 means no placeholder was given.
        if (placeholder != 0) {
            request.placeholder(placeholder)
        } else {
            request.placeholder(R.mipmap.xpv)
        }
        if (error != 0) {
            request.error(error)
        } else {
            request.error(R.mipmap.xpv)
        }
    }

    /**
     * Builds a Drawable request bound to the given ImageView, using the view's own context.
     */
    private fun buildDrawableRequest(
        view: ImageView,
        model: Any,
        configure: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit
    ) {
        val request = ImageManager.with(view.context).load(model)
        configure(request, request)
        // dontTransition is called after configure, so a call in the lambda cannot come after it.
        request.dontTransition()
        request.into(view)
    }

    override fun loadBitmap(
        context: Context,
        url: Any,
        width: Int,
        height: Int,
        callback: Callback2<Resource<Bitmap>>
    ): Boolean {
        // The size is checked the same way as in applyRequestOptions, and dontAnimate is added,
        // but no placeholder or error image is set.
        buildBitmapRequest(context, url, callback) { request, _ ->
            if (width > 0 && height > 0) {
                request.override(width, height)
            }
            request.dontAnimate()
        }
        return true
    }

    override fun loadImageWithPlaceholder(
        view: ImageView,
        url: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        buildDrawableRequest(view, url) { request, _ ->
            applyRequestOptions(request, width, height, placeholder, error)
            request.dontAnimate()
        }
        return true
    }

    override fun loadBitmapWithTransform(
        context: Context,
        url: Any,
        radius: Int,
        width: Int,
        height: Int,
        callback: Callback2<Resource<Bitmap>>
    ): Boolean {
        // centerCrop is applied before the RoundedCorners transform with the given radius.
        buildBitmapRequest(context, url, callback) { request, _ ->
            if (width > 0 && height > 0) {
                request.override(width, height)
            }
            request.centerCrop()
            request.transform(RoundedCorners(radius))
        }
        return true
    }

    override fun loadImageWithSize(
        view: ImageView,
        url: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        // Same as loadImageWithPlaceholder, except fitCenter is used instead of dontAnimate.
        buildDrawableRequest(view, url) { request, _ ->
            applyRequestOptions(request, width, height, placeholder, error)
            request.fitCenter()
        }
        return true
    }

    override fun loadImageWithTransform(
        view: ImageView,
        url: Any,
        radius: Int,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        // Same as loadBitmapWithTransform, but shown in a view with placeholder and error images.
        buildDrawableRequest(view, url) { request, _ ->
            applyRequestOptions(request, width, height, placeholder, error)
            request.centerCrop()
            request.transform(RoundedCorners(radius))
        }
        return true
    }

    override fun loadBitmapWithSizeAndCallback(
        context: Context,
        url: Any,
        width: Int,
        height: Int,
        callback: Callback2<Resource<Bitmap>>
    ): Boolean {
        // Same as loadBitmap, except fitCenter is used instead of dontAnimate.
        buildBitmapRequest(context, url, callback) { request, _ ->
            if (width > 0 && height > 0) {
                request.override(width, height)
            }
            request.fitCenter()
        }
        return true
    }
}
