/*
 * Joins the links from ConsentService settings into one comma-separated string, and falls back to
 * decoded strings when the settings or links are null or reading throws.
 */
package app.config

import com.app.util.StringDecoder

suspend fun joinListCoroutine(): String {
    val li = ConsentService.instance
    return try {
        val settings = ConsentService.readSettings(li)
        val links = settings?.getLinks()
        val joined = links?.joinToString() ?: StringDecoder.decodeString(
            byteArrayOf(),
            85
        )
        joined
    } catch (e: Throwable) {
        e.printStackTrace()
        StringDecoder.decodeString(byteArrayOf(), 37)
    }
}
