package app.ui.popup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A view model whose UI events (loading, empty, error) the popup [BaseBindingFragment] shows. */
abstract class BaseViewModel : ViewModel() {

    private val events = MutableLiveData<FragmentDefaults>()

    fun uiEvents(): LiveData<FragmentDefaults> = events

    protected fun postUiEvent(event: FragmentDefaults) {
        events.postValue(event)
    }
}
