/*
 * Returns the text fetched from ConsentService, with one decoded fallback when it is null and
 * another when fetching throws.
 */
package app.config

import com.app.util.StringDecoder

suspend fun stringFetchCoroutine(): String {
    val li = ConsentService.instance
    return try {
        val raw = li.fetchText()
        val fallback = raw ?: StringDecoder.decodeString(byteArrayOf(), 113)
        fallback
    } catch (e: Throwable) {
        e.printStackTrace()
        StringDecoder.decodeString(byteArrayOf(), 207)
    }
}
