package app.glide.config2.net

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import okhttp3.Call

/** Glide's OkHttp URL loader under the names the app's Glide module registers. */
object OkHttpLoader {
    object Factory {
        class Loader(client: Call.Factory) : OkHttpUrlLoader.Factory(client)
    }
}
