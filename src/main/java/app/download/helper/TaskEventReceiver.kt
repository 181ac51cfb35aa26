/*
 * Receives broadcasts on the application context. For one action with a positive id extra, it logs
 * the id, asks DownloadHelper for that download's status, and passes both to
 * notifyDownloadFinished. A second action with a positive id is only logged, and a third is
 * matched and ignored. register must run before any broadcast can arrive, and an atomic flag makes
 * repeated register or unregister calls no-ops.
 */
package app.download.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.logging.Logger2
import com.app.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class TaskEventReceiver(context: Context) : BroadcastReceiver() {

    private val appContext = context.applicationContext
    private val registered = AtomicBoolean(false)

    fun logger() = Logger2.getDebugLogger(StringDecoder.decodeString(byteArrayOf(), 179))

    fun register() {
        // Only a call that flips the flag from false to true registers; unregister resets it, so
        // the pair can be repeated.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringDecoder.decodeString(byteArrayOf(), 8))
                addAction(StringDecoder.decodeString(byteArrayOf(), 226))
            }
            appContext.registerReceiver(this, filter)
        }
    }

    fun unregister() {
        if (registered.compareAndSet(true, false)) {
            appContext.unregisterReceiver(this)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return

        when (intent.action) {
            StringDecoder.decodeString(byteArrayOf(), 45) -> {
                // A missing extra yields -1, which the positive check below rejects along with
                // zero.
                val downloadId = intent.getLongExtra(StringDecoder.decodeString(byteArrayOf(), 105), -1L)
                if (downloadId > 0) {
                    logger().logDebug(StringDecoder.decodeString(byteArrayOf(), 132) + downloadId)
                    val downloadHelper = DownloadHelper
                    downloadHelper.notifyDownloadFinished(downloadId, downloadHelper.queryDownloadStatus(downloadId))
                }
            }

            StringDecoder.decodeString(byteArrayOf(), 23) -> {
                val downloadId = intent.getLongExtra(StringDecoder.decodeString(byteArrayOf(), 182), -1L)
                if (downloadId > 0) {
                    logger().logInfo(StringDecoder.decodeString(byteArrayOf(), 17) + downloadId)
                }
            }

            // Recognized action that needs no handling.
            StringDecoder.decodeString(byteArrayOf(), 223) -> Unit
        }
    }
}
