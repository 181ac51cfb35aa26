/*
 * Shows the SDK activity tracker's counters as info-dialog rows, each pairing a string-resource
 * label with its value as text.
 */
package app.asset.browser

import app.binding.layout.SdkManager
import com.dlsj.ydqxz.R

/** The activity counts the SDK's activity tracker keeps. */
class ActivityTracker : InfoDialog() {

    override fun rows(): List<Pair<Int, String>> {
        // The values are read on each call, so the dialog shows a snapshot. With no current
        // activity, the last row is empty.
        val tracker = SdkManager.getActivityTracker()
        return listOf(
            R.string.infofrag_created to tracker.getCreatedCount().toString(),
            R.string.infofrag_tracked to tracker.getTrackedCount().toString(),
            R.string.infofrag_resumed to tracker.getResumedCount().toString(),
            R.string.infofrag_foreground to tracker.isForeground().toString(),
            R.string.infofrag_paused_at to tracker.getLastPausedAt().toString(),
            R.string.infofrag_current to (tracker.current()?.javaClass?.name ?: ""),
        )
    }

    companion object {
        /**
         * Each call makes a new dialog rather than returning a shared one.
         */
        @JvmStatic
        fun getInstance(): ActivityTracker = ActivityTracker()
    }
}
