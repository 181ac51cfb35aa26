package app.search.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.flow.SearchRepository
import app.databinding.mapper.feature.viewmodel.SearchViewModel2
import app.location.address.PoiAddress
import app.search.ui.grid.CityGridItem
import app.startup.result.Optional
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The city search's lists: hot cities ([categories]), top-level areas ([tags]) and the areas found for the query ([history]).
 * The search settings and the picked-area query are [SearchViewModel2]'s.
 */
class BidResultBuilder : SearchViewModel2() {

    private val repository: SearchRepository get() = SearchRepository.getInstance()

    val categories = MutableLiveData<List<Any>>()
    val tags = MutableLiveData<List<Any>>()
    val history = MutableLiveData<List<Any>>()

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
    fun searchFlow(): Single<Boolean> = observeSetting()

    fun setPermissionDenied(denied: Boolean) = saveSetting(denied)

    /** Tells the service that the area [name] was picked. */
    fun setSingle(name: String) = saveQuery(name)

    private fun collect(flow: Flow<Optional<List<PoiAddress>>>, onList: (List<PoiAddress>) -> Unit) {
        viewModelScope.launch {
            flow.collect { if (it is Optional.Present) onList(it.value) }
        }
    }
}
