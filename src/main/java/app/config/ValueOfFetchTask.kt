/*
 * Returns storeLazy's version turned into text with toString, or a decoded fallback string when
 * getVersion throws.
 */
package app.config

import com.app.util.StringDecoder

class ValueOfFetchTask {
    suspend fun run(): String {
        val storeLazy = ConsentService.storeLazy
        return try {
            storeLazy.getVersion().toString() ?: StringDecoder.decodeString(byteArrayOf(), 41)
        } catch (t: Throwable) {
            t.printStackTrace()
            StringDecoder.decodeString(byteArrayOf(), 166)
        }
    }
}
