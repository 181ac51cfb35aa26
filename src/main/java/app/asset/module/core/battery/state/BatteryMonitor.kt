package app.asset.module.core.battery.state

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.base.AppContext

/** Reads the battery's charge from the system's last battery broadcast. */
object BatteryMonitor {

    /** The battery's charge in percent. */
    class State(private val value: Int) {
        fun getValue(): Int = value
    }

    /** The current charge, or null when the system has not told it. */
    fun getState(): State? {
        val intent: Intent = AppContext.getAppContext()
            .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return null
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        if (level < 0 || scale <= 0) return null
        return State(level * 100 / scale)
    }
}
