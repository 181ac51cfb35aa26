/*
 * Runs address searches through the shared SearchRepository and publishes results to
 * searchResults. Saved queries go to the repository on the IO dispatcher. Each emission of the
 * search flow is an Optional. Empty ones are ignored, present ones post their non-null list, and
 * named ones are only logged.
 */
package app.databinding.mapper.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.flow.SearchRepository
import app.db.dao.logging.core.Logger2
import app.fragment.binding.BaseViewModel
import app.location.address.PoiAddress
import app.startup.result.Optional
import com.app.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SearchViewModel
 * ----------------
 * Gestiona el estado y la lógica de búsqueda de direcciones.
 */
class SearchViewModel : BaseViewModel() {

    /** Resultados de búsqueda expuestos a la vista */
    val searchResults: androidx.lifecycle.MutableLiveData<List<PoiAddress>> =
        androidx.lifecycle.MutableLiveData()

    /** Repositorio principal */
    private val repository: SearchRepository
        get() = SearchRepository.getInstance()

    /**
     * Inicia búsqueda y actualiza el LiveData.
     */
    fun search(query: String) {
       // The flow is created before launching. It is collected inside viewModelScope, so
       // collection stops when the view model is cleared.
       val flow = repository.search(query)
        viewModelScope.launch {

        flow.collect { optional ->
            when (optional) {
                is Optional.Empty -> {
                }

                is Optional.Present -> {
                    // postValue is used so observers are updated on the main thread whichever
                    // thread collects. A null list leaves the previous results in place.
                    optional.value?.let { searchResults.postValue(it) }
                }
                is Optional.Named -> {
                    Logger2.logWithTag(StringDecoder.decodeString(byteArrayOf(), 218), StringDecoder.decodeString(byteArrayOf(), 75) + optional.name)
                }
            }


        }
        }
    }


    fun saveQuery(query: String) {

        // Runs on Dispatchers.IO so the save does not block the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveQuery(query)

        }

    }
}
