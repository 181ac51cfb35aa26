/*
 * Stands in for an ImageLoader by accepting every request and doing no loading: each of its six
 * overrides writes one debug entry under LogTags.IMAGE_LOADER and returns false. None of them
 * reads its size, radius or resource arguments, touches the ImageView or calls the callback. There
 * is no state shared between calls, so the methods can be called in any order and any number of
 * times.
 */
package app.image.core.loader.impl

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.state.event.Callback2
import app.state.event.TaggedValue
import app.image.core.loader.LogUtils
import app.image.loader.impl.LogTags
import com.app.util.StringDecoder

/**
 * Image loader that loads nothing: every request is only logged and reported as not handled.
 */
class OpenListener : ImageLoader {
    
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 173)
    }
    
    /**
     * The callback is never called, so a caller waiting on it gets no bitmap and no error; the
     * false return is the only result.
     */
    override fun loadImage(
        context: Context,
        source: Any,
        widthPixels: Int,
        heightPixels: Int,
        cornerRadius: Int,
        callback: Callback2<TaggedValue<Bitmap>>
    ): Boolean {
        LogUtils.JsonLogger.debug(LogTags.IMAGE_LOADER, StringDecoder.decodeString(byteArrayOf(), 148), StringDecoder.decodeString(byteArrayOf(), 44))
        return false
    }
    
    override fun loadBitmap(
        context: Context,
        source: Any,
        widthPixels: Int,
        heightPixels: Int,
        callback: Callback2<TaggedValue<Bitmap>>
    ): Boolean {
        LogUtils.JsonLogger.debug(LogTags.IMAGE_LOADER, StringDecoder.decodeString(byteArrayOf(), 113), StringDecoder.decodeString(byteArrayOf(), 165))
        return false
    }
    
    /**
     * The view is left unchanged, so neither placeholderResId nor errorResId is ever shown.
     */
    override fun loadImageTintedLight(
        view: ImageView,
        source: Any,
        widthPixels: Int,
        heightPixels: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean {
        LogUtils.JsonLogger.debug(LogTags.IMAGE_LOADER, StringDecoder.decodeString(byteArrayOf(), 240), StringDecoder.decodeString(byteArrayOf(), 217))
        return false
    }
    
    /**
     * Unlike the light variant, this one takes a Context and a callback rather than a view, and
     * the callback is never called.
     */
    override fun loadImageTintedDark(
        context: Context,
        source: Any,
        widthPixels: Int,
        heightPixels: Int,
        callback: Callback2<TaggedValue<Bitmap>>
    ): Boolean {
        LogUtils.JsonLogger.debug(LogTags.IMAGE_LOADER, StringDecoder.decodeString(byteArrayOf(), 70), StringDecoder.decodeString(byteArrayOf(), 164))
        return false
    }
    
    override fun loadImageWithFallback(
        view: ImageView,
        source: Any,
        widthPixels: Int,
        heightPixels: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean {
        LogUtils.JsonLogger.debug(LogTags.IMAGE_LOADER, StringDecoder.decodeString(byteArrayOf(), 108), StringDecoder.decodeString(byteArrayOf(), 48))
        return false
    }
    
    /**
     * cornerRadius and both resource ids are ignored along with the other arguments.
     */
    override fun loadIntoView(
        view: ImageView,
        source: Any,
        widthPixels: Int,
        heightPixels: Int,
        placeholderResId: Int,
        errorResId: Int,
        cornerRadius: Int
    ): Boolean {
        LogUtils.JsonLogger.debug(LogTags.IMAGE_LOADER, StringDecoder.decodeString(byteArrayOf(), 166), StringDecoder.decodeString(byteArrayOf(), 211))
        return false
    }
}
