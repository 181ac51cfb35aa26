package app.config.net.http.client.host

import app.binding.layout.AppEnvironment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** The config server's address as "scheme://host" (from [AppEnvironment]); "" while none is set. */
object HostConfig {

    @JvmStatic
    fun baseHost(): String {
        val url = AppEnvironment.instance.getBaseUrl().toHttpUrlOrNull() ?: return ""
        return "${url.scheme}://${url.host}"
    }
}
