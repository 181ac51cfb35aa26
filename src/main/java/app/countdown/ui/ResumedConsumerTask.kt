/*
 * Once the owner reaches RESUMED, registers a LifecycleLogger with SessionManager under the key,
 * which passes load outcomes to the consumer. run suspends, so it must be called from a coroutine,
 * and whenResumed pauses the block while the owner is below RESUMED.
 */
package app.countdown.ui

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import app.ads.banner.base.core.model.entry.LoadRequest
import app.lifecycle.LifecycleLogger
import app.lifecycle.session.SessionManager
import app.util.log.report.ErrorMessageBuilder
import com.app.util.StringDecoder

class ResumedConsumerTask(
    private val owner: LifecycleOwner,
    private val key: String,
    private val consumer: Consumer<Boolean>
) {
    suspend fun run() {
        owner.whenResumed {
            SessionManager.getInstance().register(
                owner,
                key,
                object : LifecycleLogger() {
                    override fun onStarted(li: LoadRequest) {
                        // Started and ready both pass true, so one load can call the consumer
                        // twice, and the consumer is never given false.
                        consumer.accept(true)
                    }

                    override fun onReady(li: LoadRequest) {
                        consumer.accept(true)
                    }

                    // A failure is only logged, with the key appended to the message, and the
                    // consumer is not called.
                    override fun onFailed(li: LoadRequest) {
                        ErrorMessageBuilder.logError(
                            byteArrayOf(),
                            148,
                            StringDecoder.decodeString(byteArrayOf(), 127) + key,
                            StringDecoder.decodeString(byteArrayOf(), 174)
                        )
                    }
                }
            )
        }
    }
}
