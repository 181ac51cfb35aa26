package app.binding.layout

import android.app.Activity
import app.settings.listener.SettingListener
import java.util.concurrent.CopyOnWriteArrayList

/** Tells its listeners when the setting is switched for the screen in front. */
class AdReporter {

    private val listeners = CopyOnWriteArrayList<SettingListener>()

    fun addListener(listener: SettingListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: SettingListener) {
        listeners.remove(listener)
    }

    fun updateActivity(activity: Activity, enabled: Boolean) {
        if (activity.isFinishing) return
        listeners.forEach { it.onChanged(enabled) }
    }
}
