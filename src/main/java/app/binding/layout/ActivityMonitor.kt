package app.binding.layout

import android.app.Activity
import androidx.lifecycle.LiveData

/** What SdkManager's activity tracker tells about the app's open screens. */
interface ActivityMonitor {
    fun getLastPausedAt(): Long
    fun getCreatedCount(): Int
    fun getTrackedCount(): Int
    fun getResumedCount(): Int
    fun isForeground(): Boolean
    fun getLiveData(): LiveData<Int>
    fun current(): Activity?
}
