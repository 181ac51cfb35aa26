package app.search.model

import androidx.lifecycle.MutableLiveData
import app.search.viewmodel.SearchEventBus

/** The city-search screens' finish event, under the name the search screen reads. */
object AdReporter {
    val finishEvent: MutableLiveData<Boolean> get() = SearchEventBus.instance.finishEvent()
}
