package app.config

import app.ByteDecoder
import com.app.util.StringDecoder

class SuspendCallTask {
    suspend fun run(): String {
        val storeLazy = ConsentService.storeLazy
        return try {
            storeLazy.fetchSuspending() ?: ByteDecoder.decode(byteArrayOf(), 89)
        } catch (t: Throwable) {
            t.printStackTrace()
            StringDecoder.decodeString(byteArrayOf(), 188)
        }
    }
}
