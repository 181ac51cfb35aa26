package app.network.http.client

import android.content.Context
import app.network.okhttp.OkHttpProvider
import okhttp3.Request

/** Plain blocking GET through the shared OkHttp client; the answer's body or why there is none. */
class HttpRequester private constructor() {

    class Result(private val body: String?, private val error: String) {
        fun body(): String? = body

        fun errorMessage(): String = error

        override fun toString(): String = if (body != null) "body(${body.length})" else "error($error)"
    }

    /** GETs [url]; [tag] names the call in the client's tags. Errors come back in [Result.errorMessage]. */
    fun request(context: Context, url: String, tag: String): Result {
        return try {
            val request = Request.Builder().url(url).tag(String::class.java, tag).build()
            OkHttpProvider.getClient().newCall(request).execute().use { response ->
                if (response.isSuccessful) Result(response.body?.string(), "")
                else Result(null, "HTTP ${response.code}")
            }
        } catch (e: Exception) {
            Result(null, e.message.toString())
        }
    }

    companion object {
        @JvmStatic
        val instance: HttpRequester by lazy { HttpRequester() }
    }
}
