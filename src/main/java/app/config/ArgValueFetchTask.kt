/*
 * Returns storeLazy's package-name lookup for the application context, turned into text with
 * toString.
 */
package app.config

import app.base.AppTools
import com.app.util.StringDecoder

class ArgValueFetchTask {
    suspend fun run(): String {
        val storeLazy = ConsentService.storeLazy
        return try {
            storeLazy.lookupPackageName(AppTools.AppContext.application).toString() ?: StringDecoder.decodeString(byteArrayOf(), 245)
        } catch (t: Throwable) {
            // A throwable from the lookup is printed and replaced by a different decoded fallback
            // rather than passed on.
            t.printStackTrace()
            StringDecoder.decodeString(byteArrayOf(), 112)
        }
    }
}
