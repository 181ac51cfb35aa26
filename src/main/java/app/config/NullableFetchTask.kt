/*
 * Returns storeLazy's consent string, or a decoded fallback when it is null.
 */
package app.config

import com.app.util.StringDecoder

class NullableFetchTask {
    suspend fun run(): String {
        val storeLazy = ConsentService.storeLazy
        return try {
            storeLazy.readConsentString() ?: StringDecoder.decodeString(byteArrayOf(), 255)
        } catch (t: Throwable) {
            // Errors are printed, then a separate decoded fallback is returned in place of the
            // exception.
            t.printStackTrace()
            StringDecoder.decodeString(byteArrayOf(), 183)
        }
    }
}
