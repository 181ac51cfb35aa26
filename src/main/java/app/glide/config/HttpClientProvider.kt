package app.glide.config

import app.network.okhttp.OkHttpProvider
import okhttp3.OkHttpClient

/** The HTTP client the app's Glide module loads images with: the app's shared client, following redirects. */
object HttpClientProvider {
    fun httpClient(): OkHttpClient = OkHttpProvider.getClient(followRedirects = true)
}
