package app.search.viewmodel

import androidx.lifecycle.MutableLiveData

/** Tells the open city-search screens to close once a city has been picked. */
class SearchEventBus private constructor() {
    private val finish = MutableLiveData<Boolean>()

    fun finishEvent(): MutableLiveData<Boolean> = finish

    companion object {
        @JvmStatic
        val instance: SearchEventBus by lazy { SearchEventBus() }
    }
}
