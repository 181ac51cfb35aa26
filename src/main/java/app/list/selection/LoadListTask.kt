/*
 * Checks that cities exist before ListViewModel.loadList runs, falling back from LocalCache.items
 * to CityListTask on the IO dispatcher; if both are empty, the owner station's rank becomes 1.
 */
package app.list.selection

import app.city.model.CityInfo
import app.city.task.CityListTask
import app.city.data.cache.LocalCache
import app.weather.data.remote.api.model.response.forecast.DailyForecast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadListTask(model: ListViewModel, owner: DailyForecast) {
    var list: List<CityInfo> = LocalCache.items
    if(list.isEmpty()) {
        list = withContext(Dispatchers.IO) { CityListTask() }
    }
    if (list.isEmpty()) {
        owner.station?.rank = 1
    }
    ListViewModel.loadList(model, owner)
}
