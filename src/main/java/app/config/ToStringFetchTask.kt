/*
 * Loads consent for the application context from storeLazy and returns its toString form; a
 * throwable is printed and replaced by a decoded fallback.
 */
package app.config

import app.base.AppTools
import com.app.util.StringDecoder

class ToStringFetchTask {
    suspend fun run(): String {
        val storeLazy = ConsentService.storeLazy
        return try {
            storeLazy.loadConsent(AppTools.AppContext.application).toString() ?: StringDecoder.decodeString(byteArrayOf(), 80)
        } catch (t: Throwable) {
            t.printStackTrace()
            StringDecoder.decodeString(byteArrayOf(), 209)
        }
    }
}
