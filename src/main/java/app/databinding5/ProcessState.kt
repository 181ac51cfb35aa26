package app.databinding5

import androidx.lifecycle.LiveData

/** The process's foreground state, read from the [ActivityTracker]. */
class ProcessState private constructor(private val tracker: ActivityTracker) {

    /** True while the app is in the foreground. */
    fun getActiveLiveData(): LiveData<Boolean> = tracker.foreground

    companion object {
        @JvmStatic
        fun getCurrent(): ProcessState = ProcessState(ActivityTracker.instance)
    }
}
