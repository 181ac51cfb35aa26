package app.config

import app.ByteDecoder
import app.base.AppTools

class ArgFetchTask {
    suspend fun run(): String {
        val storeLazy = ConsentService.storeLazy
        return try {
            storeLazy.lookupPackage(AppTools.AppContext.application) ?: ByteDecoder.decode(byteArrayOf(), 164)
        } catch (t: Throwable) {
            t.printStackTrace()
            ByteDecoder.decode(byteArrayOf(), 36)
        }
    }
}
