/*
 * Posts the best slot's type to AppBootstrap status when run; runs only while enabled with allowed
 * types, and retries at a fixed delay.
 */
package app.status

import app.ads.banner.base.core.AppBootstrap
import app.util.lazy.sync.SyncPolicy
import com.app.util.StringDecoder

class StatusChecker : SyncPolicy() {

    override val tag: String
        get() = StringDecoder.decodeString(byteArrayOf(), 62)

    // Publishes the type of the best available slot, if there is one.
    override suspend fun shouldRun(): Boolean {
        val slot = AppBootstrap.get().selectBest()
        // With no best slot nothing is posted, yet the result is still true.
        slot?.let { AppBootstrap.get().status.postValue(it.item.type) }
        return true
    }

    override val isAllowed: Boolean get() {
        return AppBootstrap.get().isEnabled && AppBootstrap.get().allowedTypes.isNotEmpty()
    }

    override fun getRetryDelay(retries: Int): Long {
        // retries is ignored, so every retry waits equally.
        return AppBootstrap.get().delayMillis
    }

    companion object {
        @JvmField
        val KEY = StringDecoder.decodeString(byteArrayOf(), 95)
    }
}
