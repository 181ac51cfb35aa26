package app.databinding.mapper.viewmodel.widget

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.battery.status.NetworkUtils
import app.core.feature.weather.location.ContentRepository
import app.fragment.binding.LoadingViewModel
import app.geo.base.WeatherDetail
import app.geo.base.WeatherMapper
import app.startup.result.Optional

/**
 * The widget view model: holds the pin count and follows the weather store for what the widget shows.
 */
class WidgetPinViewModel : LoadingViewModel() {

    /** 1 once a pin request has been stored. */
    val countData = MutableLiveData<Int>()

    /** The last weather shown; its moonset is kept when the weather now is mapped again. */
    val selectedLive = MutableLiveData<WeatherDetail>()

    private val repository = WeatherMapper()

    fun getRepository(): WeatherMapper = repository

    fun isOnline(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)

    /** The weather now, mapped for the widget. */
    val detailLive: LiveData<WeatherDetail> by lazy {
        val data = MediatorLiveData<WeatherDetail>()
        data.addSource(ContentRepository.entryLiveData, SelectedItemObserver(this, data))
        data
    }

    /** Present once the entry, list and detail states have all loaded; empty when any failed. */
    val combinedState: LiveData<Optional<Any>> by lazy {
        val data = MediatorLiveData<Optional<Any>>()
        val states = Array<Optional<*>>(3) { Optional.Loading() }
        val observer = CombinedCountObserver(states, data)
        data.addSource(ContentRepository.entryLiveData, observer)
        data.addSource(ContentRepository.listLiveData, observer)
        data.addSource(ContentRepository.detailLiveData, observer)
        data
    }
}
