package app.core.provider

import app.binding.base.GsonHolder
import com.google.gson.Gson

/** The app's shared Gson under the name the network client imports. */
object GsonProvider {
    @JvmField
    val lazyGson: Lazy<Gson> = lazy { GsonHolder.gson }
}
