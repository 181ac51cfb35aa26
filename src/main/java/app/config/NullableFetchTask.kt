package app.config

import app.ByteDecoder
import com.app.util.StringDecoder

class NullableFetchTask {
    suspend fun run(): String {
        val storeLazy = ConsentService.storeLazy
        return try {
            storeLazy.readConsentString() ?: StringDecoder.decodeString(byteArrayOf(), 255)
        } catch (t: Throwable) {
            t.printStackTrace()
            ByteDecoder.decode(byteArrayOf(), 183)
        }
    }
}
