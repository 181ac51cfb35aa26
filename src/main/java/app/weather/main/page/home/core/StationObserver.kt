package app.weather.main.page.home.core

import androidx.lifecycle.Observer
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.feature.weather.live.station.session.TtsState

/** Publishes each station the repository selects as the home screens' location. */
object StationObserver : Observer<Station> {
    override fun onChanged(station: Station?) {
        TtsState.locationData.value = station
    }
}
