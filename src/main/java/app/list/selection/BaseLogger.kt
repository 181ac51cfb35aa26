/*
 * Starts list loading when a daily forecast arrives. onChanged clears the fragment's loaded flag
 * even for a null value, and only when the forecast has both daily data and a station does it
 * start work.
 */
package app.list.selection

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.weather.data.remote.api.model.response.forecast.DailyForecast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseLogger(fragmentCopy: ListFragment) : Observer<Any?> {
    val fragment: ListFragment

    init {
        fragment = fragmentCopy
    }

    override fun onChanged(t: Any?) {
        val result1 = t as DailyForecast?
        fragment.loaded = false
        val viewModel: ListViewModel = fragment.getViewModel() as ListViewModel
        if (result1 != null && result1.daily != null && result1.station != null) {
            // The work runs on the IO dispatcher in the view model's scope, so it is cancelled
            // when that view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) { LoadListTask(result1, viewModel) }
        }
    }
}
