/*
 * Finds settings from storeLazy through ConsentService.findSettings and returns their items joined
 * with joinToString's default ", " separator.
 */
package app.config

import com.app.util.StringDecoder

class JoinedListTask {
    suspend fun run(): String {
        val storeLazy = ConsentService.storeLazy
        return try {
            // A null settings object or a null item list falls through to the decoded fallback.
            ConsentService.findSettings(storeLazy)?.getItems()?.joinToString() ?: StringDecoder.decodeString(byteArrayOf(), 35)
        } catch (t: Throwable) {
            t.printStackTrace()
            StringDecoder.decodeString(byteArrayOf(), 217)
        }
    }
}
