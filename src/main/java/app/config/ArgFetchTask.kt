/*
 * Returns storeLazy's package lookup for the application context, with a decoded string as the
 * fallback when the lookup gives null.
 */
package app.config

import com.app.util.StringDecoder
import app.base.AppTools

class ArgFetchTask {
    suspend fun run(): String {
        val storeLazy = ConsentService.storeLazy
        return try {
            storeLazy.lookupPackage(AppTools.AppContext.application) ?: StringDecoder.decodeString(byteArrayOf(), 164)
        } catch (t: Throwable) {
            // Any throwable is printed, and a second decoded fallback is returned instead of
            // passing the error on.
            t.printStackTrace()
            StringDecoder.decodeString(byteArrayOf(), 36)
        }
    }
}
