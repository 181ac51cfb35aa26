package app.weather.main.page.home.core

import androidx.lifecycle.Observer
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.feature.weather.live.station.session.PrimaryFlowLoader
import app.feature.weather.live.station.session.SecondaryFlowLoader
import app.feature.weather.live.station.session.TtsState
import kotlinx.coroutines.launch

/** Publishes each station the repository selects as the home screens' location and loads its forecasts. */
object StationObserver : Observer<Station> {
    override fun onChanged(station: Station?) {
        TtsState.locationData.value = station
        if (station == null) return
        TtsState.scope.launch { PrimaryFlowLoader(station).load() }
        TtsState.scope.launch { SecondaryFlowLoader(station).load() }
    }
}
