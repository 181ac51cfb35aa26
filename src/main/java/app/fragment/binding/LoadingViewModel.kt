/*
 * Keeps the loading state as a UiState in LiveData for fragments to observe. showLoading and
 * hideLoading replace that state as a whole.
 */
package app.fragment.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.core.state.UiState
import kotlinx.coroutines.CoroutineScope

abstract class LoadingViewModel : BaseViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val uiStateLiveData = MutableLiveData<UiState>()
    override val uiState: LiveData<UiState> get() = uiStateLiveData
    val scope: CoroutineScope by lazy { viewModelScope }

    fun showLoading(msg: String = "") {
        // Assigning value must happen on the main thread, so background coroutines have to switch
        // before calling this.
        uiStateLiveData.value = UiState(isLoading = true, message = msg)
    }

    fun hideLoading() {
        // The message is left at UiState's default.
        uiStateLiveData.value = UiState(isLoading = false)
    }
}
