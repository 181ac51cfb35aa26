package app.glide.config

import android.view.View
import app.glide.config2.ImageManager
import com.bumptech.glide.RequestManager

/** The app's image loader entry (the request manager of the app's Glide module) under the name the binding adapters use. */
object CacheFactory {
    fun with(view: View): RequestManager = ImageManager.with(view)
}
