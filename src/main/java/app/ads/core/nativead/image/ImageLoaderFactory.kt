package app.ads.core.nativead.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the images of ad cards (icons, covers) into their views. */
class ImageLoaderFactory private constructor() {

    /** Shows the image at [url] in [view]; an empty url clears it. */
    fun load(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(url).into(view)
    }

    companion object {
        @JvmStatic
        val instance = ImageLoaderFactory()

        @JvmStatic
        val loader: ImageLoaderFactory
            get() = instance

        @JvmStatic
        fun create(): ImageLoaderFactory = instance

        /** [instance], as the hot-list rows ask for it. */
        @JvmName("sharedInstance")
        fun getInstance(): ImageLoaderFactory = instance
    }
}
