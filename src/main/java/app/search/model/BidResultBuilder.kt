package app.search.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.flow.SearchRepository
import app.fragment.binding.BaseViewModel
import app.location.address.PoiAddress
import app.search.ui.grid.CityGridItem
import app.startup.result.Optional
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The city search's lists: hot cities ([categories]), top-level areas ([tags]) and the areas found for the query ([history]). */
class BidResultBuilder : BaseViewModel() {

    private val repository: SearchRepository get() = SearchRepository.getInstance()

    val categories = MutableLiveData<List<Any>>()
    val tags = MutableLiveData<List<Any>>()
    val history = MutableLiveData<List<Any>>()

    /** The search settings (the refused-permission flag lives in the settings store). */
    private val settings = app.databinding.mapper.feature.viewmodel.SearchViewModel2()

    /** Loads the hot cities and the top-level areas. */
    fun load() {
        collect(repository.observeMatches()) { list -> categories.postValue(list.map { CityGridItem(it) }) }
        collect(repository.observeItems()) { list -> tags.postValue(list) }
    }

    /** Looks up the areas for [query]. */
    fun setSearch(query: String) {
        collect(repository.search(query)) { list -> history.postValue(list) }
    }

    fun clear() {
        history.value = emptyList()
    }

    /** Whether the location permission was refused on this screen. */
    fun searchFlow(): Single<Boolean> = settings.observeSetting()

    fun setPermissionDenied(denied: Boolean) = settings.saveSetting(denied)

    /** Tells the service that the area [name] was picked. */
    fun setSingle(name: String) {
        viewModelScope.launch(Dispatchers.IO) { repository.saveQuery(name) }
    }

    private fun collect(flow: Flow<Optional<List<PoiAddress>>>, onList: (List<PoiAddress>) -> Unit) {
        viewModelScope.launch {
            flow.collect { if (it is Optional.Present) onList(it.value) }
        }
    }
}
