/*
 * Holds the search screen's state in three LiveData fields. loadCachedItems runs on the IO
 * dispatcher and first publishes the repository's current cities. It then starts a network fetch
 * stamped with its start time if the repository has no entries, or sets the loaded flag otherwise,
 * and logs any exception. search queries the repository off the main thread and publishes the
 * results.
 */
package app.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.city.entity.CityEntity
import app.data.CityRepository
import app.databinding.viewmodel.BaseViewModel
import app.fragment.util.Logger2
import com.app.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : BaseViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val cachedItems = MutableLiveData<List<CityEntity>>()
    val searchResults = MutableLiveData<List<CityEntity>>()

    /**
     * Assigning value directly requires the main thread.
     */
    fun setLoading(value: Boolean) { isLoading.value = value }

    fun loadCachedItems() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is used because this coroutine runs on an IO thread, where assigning
                // value would throw.
                cachedItems.postValue(CityRepository.cities)
                // Fetch from the network only while nothing has been stored yet
                if (CityRepository.entries.isEmpty()) {
                    val startTimeMillis = System.currentTimeMillis()
                    withContext(Dispatchers.IO) {
                        CityRepository.fetchFromNetwork(startTimeMillis)
                    }
                } else {
                    // Stored entries already exist, so the repository is marked loaded without a
                    // network call.
                    CityRepository.loaded.set(true)
                }
            } catch (e: Exception) {
                Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 129) + e)
            }
        }
    }

    fun search(query: String) {
        viewModelScope.launch {
            val results = withContext(Dispatchers.IO) {
                CityRepository.search(query)
            }
            // After withContext returns, execution is back on viewModelScope's main dispatcher, so
            // direct assignment is allowed.
            searchResults.value = results
        }
    }
}
