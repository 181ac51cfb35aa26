package app.weather.main.page.home.core

import androidx.lifecycle.MutableLiveData
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station
import app.feature.weather.live.station.session.SessionCache
import java.util.concurrent.CopyOnWriteArrayList

/** The stations the home screens show; the selected one is kept in SessionCache. */
object StationRepository {
    var currentStation: Station? = null
    val stationData = MutableLiveData<Station>()
    val stations = CopyOnWriteArrayList<Station>()

    /** True while no station is known; the home view model then adds a default one. */
    val needsDefaultStation: Boolean
        get() = stations.isEmpty()

    fun loadSavedStation(): Station? = SessionCache.loadSession()

    /** Puts the saved station into the list when it is missing. */
    fun syncStations() {
        val saved = SessionCache.getSession() ?: return
        if (stations.none { it == saved }) stations.add(saved)
    }

    fun findPrimaryStation(): Station? = stations.firstOrNull { it.rank == 1 }

    fun addStation(station: Station) {
        stations.add(station)
        if (currentStation == null) {
            currentStation = station
            SessionCache.saveSession(station)
            stationData.value = station
        }
    }
}
