/*
 * Calls storeLazy.fetchSuspending from this suspend function and returns its value, with decoded
 * fallbacks for a null result or a thrown error.
 */
package app.config

import com.app.util.StringDecoder

class SuspendCallTask {
    suspend fun run(): String {
        val storeLazy = ConsentService.storeLazy
        return try {
            storeLazy.fetchSuspending() ?: StringDecoder.decodeString(byteArrayOf(), 89)
        } catch (t: Throwable) {
            t.printStackTrace()
            StringDecoder.decodeString(byteArrayOf(), 188)
        }
    }
}
