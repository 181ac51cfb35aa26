/*
 * Exposes search state to the UI as LiveData: stored addresses, district suggestions for a query,
 * and addresses paired with a selection flag. Each observe method takes a flow from the repository
 * and collects it in viewModelScope, so collection ends when the view model is cleared. In every
 * collector, present values are posted to LiveData, named results are only logged and empty
 * results are ignored. Each call to an observe method launches one more collector, so repeated
 * calls run parallel collections. A boolean setting is written and read through SettingsStore as
 * Rx Singles.
 */
package app.databinding.mapper.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.flow.SearchRepository
import app.db.dao.SettingsStore
import app.fragment.binding.BaseViewModel
import app.location.address.District
import app.location.address.PoiAddress
import app.core.feature.weather.location.LocationRepository
import app.log.Logger2
import app.options.RenderOptions
import app.startup.result.Optional
import com.app.util.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

open class SearchViewModel2 : BaseViewModel() {

    /**
     * No instance is stored in this class; each access calls getInstance again.
     */
    private val repository : SearchRepository get() = SearchRepository.getInstance()

    companion object {

        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 73)
    }

    /**
     * Each of these is updated with postValue, so the collectors may update them from any thread.
     */
    private val items: MutableLiveData<List<PoiAddress>> = MutableLiveData()
    private val suggestions: MutableLiveData<List<District>> = MutableLiveData()
    private val matchedItems: MutableLiveData<List<RenderOptions>> = MutableLiveData()

    fun getSuggestions(): MutableLiveData<List<District>> {
        return suggestions
    }

    fun getMatchedItems(): MutableLiveData<List<RenderOptions>> {
        return matchedItems
    }

    /**
     * The returned subscription is not kept and nothing is returned, so callers cannot wait for
     * the write or see its outcome.
     */
    fun saveSetting(isChecked: Boolean) {
        SettingsStore.getInstance()
            .putBool(StringDecoder.decodeString(byteArrayOf(), 219), isChecked)
            .subscribeBy(
                onSuccess = {
                    Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 68))
                }
            )
    }

    fun observeSuggestions(query: String) {
        val flow = repository.observeSuggestions(query)
        // EmptyCoroutineContext adds nothing, so the coroutine runs on viewModelScope's own
        // dispatcher.
        viewModelScope.launch(EmptyCoroutineContext) {
            flow.collect {
                when (it) {
                    is Optional.Named -> {
                        Logger2.log(
                            StringDecoder.decodeString(byteArrayOf(), 227),
                            StringDecoder.decodeString(byteArrayOf(), 177) + it.name
                        )
                    }
                    is Optional.Empty -> Unit
                    is Optional.Present -> {
                        // A Present holding null posts nothing, so observers keep the previous
                        // list.
                        it.value?.let {
                            getSuggestions().postValue(it)
                        }
                    }
                }
            }
        }
    }

    fun saveQuery(query: String) {
        // The write runs on the IO dispatcher rather than the scope's default one.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveQuery(
                query
            )
        }
    }

    fun observeMatches() {
        val flow = repository.observeMatches()
        viewModelScope.launch(EmptyCoroutineContext) {
           flow.collect {
                when (it) {
                    is Optional.Named -> {
                        Logger2.log(
                            StringDecoder.decodeString(byteArrayOf(), 234),
                            StringDecoder.decodeString(byteArrayOf(), 255) + it.name
                        )
                    }
                    is Optional.Empty -> Unit
                    is Optional.Present -> {
                        // Matches are not posted directly; they are first paired with the current
                        // location suggestions.
                        updateMatchesInternal(it.value!!)
                    }
                }
            }
        }
    }

    // Flags each address whose label occurs in the name of a known location.
    private fun updateMatchesInternal(items: List<PoiAddress>) {
        val renderOptionsList: MutableList<RenderOptions> = mutableListOf()
        // If LocationRepository has no current value, nothing is posted at all; if its value is
        // not a success, every item is paired with false. For example, the label "Park" and a
        // location named "Central Park" give true, because contains is case-sensitive and matches
        // any substring.
        LocationRepository.suggestions.value?.let { suggestions ->
            for (item in items) {
                val isSelected = if (suggestions.isSuccess()) {
                    suggestions.value!!.any { it.name.contains(item.addressLabel) }
                } else {
                    false
                }
                renderOptionsList.add(RenderOptions(item, isSelected))
            }
            matchedItems.postValue(renderOptionsList)
        }
    }

    /**
     * The stored value, or false as the passed default, is delivered to the subscriber on the main
     * thread.
     */
    fun observeSetting(): Single<Boolean> {
        return SettingsStore.getInstance().getBool(StringDecoder.decodeString(byteArrayOf(), 199), false)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun observeItems() {
        val flow = repository.observeItems()
        viewModelScope.launch(EmptyCoroutineContext) {
            flow.collect {
                when (it) {
                    is Optional.Named -> {
                        Logger2.log(
                            StringDecoder.decodeString(byteArrayOf(), 45),
                            StringDecoder.decodeString(byteArrayOf(), 210) + it.name
                        )
                    }
                    is Optional.Empty -> Unit
                    is Optional.Present -> {
                        // As with suggestions, a null list inside Present leaves the items
                        // LiveData unchanged.
                        it.value?.let {
                            getItems().postValue(it)
                        }
                    }
                }
            }
        }
    }

    fun getItems(): MutableLiveData<List<PoiAddress>> {
        return items
    }

}
