/*
 * While mode is AUTO, republishes the current station to the repository's LiveData on a fixed
 * main-thread period. The lazy timer calls refresh on each tick and reschedules itself; refresh
 * checks the mode, so MANUAL silences ticks without stopping the timer.
 */
package app.feature.weather.live.station.session

import android.os.Handler
import android.os.Looper
import app.weather.main.page.home.core.RefreshMode
import app.weather.main.page.home.core.StationRepository

/** Refreshes the current station's weather: in AUTO mode its timer publishes the station again each period. */
class RefreshController {
    var mode: RefreshMode = RefreshMode.MANUAL
    val timer: Lazy<RefreshTimer> = lazy { RefreshTimer(this) }

    fun refresh() {
        if (mode != RefreshMode.AUTO) return
        StationRepository.currentStation?.let { StationRepository.stationData.postValue(it) }
    }

    class RefreshTimer(private val controller: RefreshController) : Runnable {
        private val handler = Handler(Looper.getMainLooper())
        private var periodMillis = 0L

        fun start(periodSeconds: Long) {
            // start(30) gives a 30000 ms period.
            periodMillis = periodSeconds * 1000L
            // Clearing first leaves a single pending tick when start is called again.
            handler.removeCallbacks(this)
            handler.postDelayed(this, periodMillis)
        }

        fun stop() = handler.removeCallbacks(this)

        override fun run() {
            controller.refresh()
            // Rescheduled even when refresh did nothing, so ticks continue until stop is called.
            handler.postDelayed(this, periodMillis)
        }
    }
}
