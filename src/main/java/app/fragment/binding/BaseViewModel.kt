package app.fragment.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.core.state.UiState

/** The view models of the data-bound fragments: the screen finishes on [finishEvent] and shows [uiState]'s loading state. */
abstract class BaseViewModel : app.viewmodel.BaseViewModel() {
    val finishEvent = MutableLiveData<Boolean>()
    open val uiState: LiveData<UiState> = MutableLiveData()
}
