/*
 * Tracks whether the device is charging over USB by listening for a broadcast registered through
 * register. Each received intent rewrites the enabled flag, which stays false until the first
 * broadcast arrives. A status that is neither charging nor full clears the flag. Otherwise the
 * plug type is logged, and the flag is set only for USB.
 */
package app.battery.status

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.battery.log.Logger2
import app.common.util.Strings
import com.app.util.StringDecoder

object BatteryReceiver {
    private val debugLogger = Logger2.create(StringDecoder.decodeString(byteArrayOf(), 70))

    /**
     * Volatile so that threads reading the flag see the latest value written by onReceive.
     */
    @Volatile
    var enabled: Boolean = false
        private set

    /** Logs a line through the receiver's logger, as the file utilities do. */
    fun log(tag: String, message: String) = debugLogger.log(tag, message)

    fun register(context: Context) {
        val intentFilter = IntentFilter(StringDecoder.decodeString(byteArrayOf(), 131))
        // Registration failures are swallowed; enabled then stays false.
        try {
            context.registerReceiver(receiver, intentFilter)
        } catch (ignored: Throwable) {
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra gives -1, which matches neither charging nor full, so the flag is
            // cleared.
            val status = intent.getIntExtra(StringDecoder.decodeString(byteArrayOf(), 73), -1)
            if (status != BatteryManager.BATTERY_STATUS_CHARGING && status != BatteryManager.BATTERY_STATUS_FULL) {
                debugLogger.log(StringDecoder.decodeString(byteArrayOf(), 110), StringDecoder.decodeString(byteArrayOf(), 52))
                this@BatteryReceiver.enabled = false
                return
            }
            val plugValue = intent.getIntExtra(StringDecoder.decodeString(byteArrayOf(), 42), -1)
            val usbCharge = plugValue == BatteryManager.BATTERY_PLUGGED_USB
            // The AC result is only logged; charging over AC leaves enabled false.
            val acCharge = plugValue == BatteryManager.BATTERY_PLUGGED_AC
            val tag = StringDecoder.decodeString(byteArrayOf(), 204)
            val builder = StringBuilder()
            Strings.Appender.appendDecoded(byteArrayOf(), 2, builder, usbCharge)
            debugLogger.log(
                tag,
                builder.append(StringDecoder.decodeString(byteArrayOf(), 10)).append(acCharge).toString()
            )
            this@BatteryReceiver.enabled = usbCharge
        }
    }
}
