package app.ads.timing

import android.os.Build
import android.os.Process
import android.os.SystemClock

/** How long this process has run: the permission prompt is asked for only right after a cold start. */
class IntervalTracker private constructor() {

    fun getInterval(): Long =
        if (Build.VERSION.SDK_INT >= 24) SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime() else 0L

    companion object {
        private val instance = IntervalTracker()

        fun getInstance(): IntervalTracker = instance
    }
}
