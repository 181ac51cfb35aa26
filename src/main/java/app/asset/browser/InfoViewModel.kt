package app.asset.browser

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.binding.layout.SdkManager

/** The info screen's state: when its rows were read, and the event after which they are out of date. */
class InfoViewModel : ViewModel() {

    /** When the rows were read; 0 when they are out of date. */
    var readAt = 0L
        private set

    fun init() {
        readAt = System.currentTimeMillis()
    }

    /** True once the SDKs have started: the values read before are then out of date. */
    fun getUpdateEvent(): LiveData<Boolean> = SdkManager.getInitLiveData()

    fun reset() {
        readAt = 0L
    }
}
