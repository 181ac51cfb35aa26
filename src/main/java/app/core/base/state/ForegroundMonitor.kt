package app.core.base.state

import androidx.lifecycle.LiveData
import app.activity.manager.AppManager

/** Whether the app is in the foreground, as the app manager follows it. */
object ForegroundMonitor {
    @JvmStatic
    fun getInstance(): ForegroundMonitor = this

    val foregroundLiveData: LiveData<Boolean> get() = AppManager.foregroundLiveData
}
