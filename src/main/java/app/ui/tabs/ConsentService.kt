package app.ui.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogStore
import app.state.event.TaggedValue
import app.ui.fragments.TabItem
import kotlinx.coroutines.launch

/** The tabbed news page's view model: loads the content channels of a category as the page's tabs. */
class ConsentService : ViewModel() {

    private val pageList = MutableLiveData<TaggedValue<List<TabItem>>>()

    /** The channels loaded last, or why they failed. */
    val pages: LiveData<TaggedValue<List<TabItem>>>
        get() = pageList

    /** Loads the channels of [categoryId] from the content store. */
    fun loadPages(categoryId: Int) {
        viewModelScope.launch {
            val result = try {
                CatalogStore.getInstance().loadPageList(categoryId)
            } catch (e: Exception) {
                null
            }
            pageList.value = if (result != null && result.isDefaultCode()) {
                TaggedValue.success(result.value ?: emptyList())
            } else {
                TaggedValue.error(result?.label)
            }
        }
    }
}
