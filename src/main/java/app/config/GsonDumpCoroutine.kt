/*
 * Serializes the ConsentService payload with Gson, and returns a decoded fallback string when the
 * result is null or any Throwable is raised.
 */
package app.config

import com.app.util.StringDecoder
import com.google.gson.Gson

suspend fun gsonDumpCoroutine(): String {
    val li = ConsentService.instance
    return try {
        val payload = li.getPayload()
        val json = Gson().toJson(payload)
        json ?: StringDecoder.decodeString(
            byteArrayOf(),
            34
        )
    } catch (e: Throwable) {
        e.printStackTrace()
        StringDecoder.decodeString(byteArrayOf(), 137)
    }
}
