/*
 * Publishes a mapped weather detail built from the repository's successful entry, keeping the
 * selected item's moonset.
 */
package app.databinding.mapper.viewmodel.widget

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.geo.base.WeatherDetail
import app.core.feature.weather.location.ContentRepository

class SelectedItemObserver(
    private val viewModel: WidgetPinViewModel,
    private val liveData: MediatorLiveData<WeatherDetail>
) : Observer<Any> {

    override fun onChanged(value: Any) {
        val entryState = ContentRepository.entryLiveData.value
        // Without a successful entry nothing is published, and the mediator keeps its old value.
        val detail = (if (entryState != null && entryState.isSuccess) entryState.value!! else null) ?: return

        val mapped = viewModel.getRepository().map(detail)
        // A selection's moonset is written onto the mapped object, then a copy is published.
        val moonset = viewModel.selectedLive.value
            ?.let {
                mapped.moonset = it.moonset
                mapped.copy()
            }
            ?: mapped

        liveData.value = moonset
    }
}
