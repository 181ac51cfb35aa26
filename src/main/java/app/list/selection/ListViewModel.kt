package app.list.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.city.data.cache.CityQueryTask
import app.city.data.cache.LocalCache
import app.city.model.CityInfo
import app.databinding.viewmodel.BaseViewModel
import app.feature.weather.live.station.session.TtsState
import app.weather.data.remote.api.model.response.forecast.DailyForecast
import kotlin.math.roundToInt

/**
 * The city list's state: [toggleState] 0 shows the list, 1 edits it (rows show their delete button);
 * [selectedIndex] is the position of the row just removed. [loadingState] is the current station's daily
 * forecast, which [loadList] writes into that city's row.
 */
class ListViewModel : BaseViewModel() {
    val selectedIndex = MutableLiveData<Int>()
    val toggleState = MutableLiveData(Resource.initialState)

    /** The removed row's position, as the list observes it. */
    val errorState: LiveData<Int> get() = selectedIndex

    /** The daily forecast of the current station. */
    val loadingState: LiveData<DailyForecast> get() = TtsState.eventData

    companion object {
        /** Saves the forecast's station as a city with today's sky and temperatures (insert or update). */
        suspend fun loadList(model: ListViewModel, forecast: DailyForecast) {
            val station = forecast.station ?: return
            val daily = forecast.daily ?: return
            val saved = LocalCache.items.firstOrNull { it.name == station.name }
            val city = saved ?: CityInfo(
                name = station.name,
                province = station.country,
                region = station.region,
                latitude = station.latitude,
                longitude = station.longitude,
                capital = if (station.rank == 1) 1 else 0
            )
            val temperature = daily.getTemperatures()?.firstOrNull()
            val updated = city.copy(
                timezone = daily.getConditions()?.firstOrNull()?.value ?: city.timezone,
                population = temperature?.min?.roundToInt() ?: city.population,
                areaCode = temperature?.max?.roundToInt() ?: city.areaCode
            )
            CityQueryTask(updated)()
        }
    }
}
