package app.main.ui.module.area.search.viewmodel

import androidx.lifecycle.MutableLiveData
import app.search.viewmodel.SearchEventBus

/** The city-search screens' finish event, under the name the area picker reads it by. */
object AdReporter {
    @JvmStatic
    fun instance(): MutableLiveData<Boolean> = SearchEventBus.instance.finishEvent()
}
