package app.list.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogStore
import app.cpu.ad.ItemGroupBase
import app.cpu.ad.LabelItem
import app.crypto.aes.AppHolder
import app.host.HostCallback
import app.list.fragment.MessageListViewModel
import app.state.event.Resource
import app.ui.fragments.model.GroupHeader
import app.ui.fragments.model.NewsTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The news list's pages: [load] starts the list of a content source; setting [refresh] loads again, the first
 * page when true (refresh) or the page after the last one loaded when false (load more). The pages come from the
 * content store the hot-list widget reads, and the results through [refreshData] and [loadMoreData].
 */
class ListViewModel : ViewModel() {

    /** The tab the list is shown under: its key is the source, and its handlers get the list's events. */
    var tab: GroupHeader = NewsTab("")
        private set

    private var url = ""
    private var title = ""
    private var page = 0
    private var job: Job? = null
    private val refreshResult = MutableLiveData<Resource<ItemGroupBase>>()
    private val moreResult = MutableLiveData<Resource<ItemGroupBase>>()

    var refresh: Boolean = true
        set(value) {
            field = value
            fetch(if (value) 1 else page + 1, value)
        }

    fun load(url: String, title: String) {
        this.url = url
        this.title = title
        tab = NewsTab(url)
        refresh = true
    }

    fun refreshData(): LiveData<Resource<ItemGroupBase>> = refreshResult

    fun loadMoreData(): LiveData<Resource<ItemGroupBase>> = moreResult

    /** Puts the ad rows between the loaded page's rows (see [MessageListViewModel.insertAds]). */
    private val pages = MessageListViewModel(CatalogStore.getInstance())

    /** The rows to show for a loaded page, with ad rows between them (a refresh replaces the list, a later page is appended). */
    fun prepareList(refresh: Boolean, list: List<Any>): List<Any> = pages.insertAds(AppHolder.context, refresh, list)

    private fun fetch(number: Int, refresh: Boolean) {
        job?.cancel()
        job = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetchPage(number) }
            if (result.isDefaultCode()) page = number
            (if (refresh) refreshResult else moreResult).value = result
        }
    }

    private suspend fun fetchPage(number: Int): Resource<ItemGroupBase> = try {
        CatalogStore.getInstance().loadAndRefresh(url, null, number)
    } catch (e: Exception) {
        Resource(-1, e.toString())
    }
}

/** A result's value, message and whether it holds a result, under the names the list reads. */
val <T> Resource<T>.data: T? get() = value
val <T> Resource<T>.message: String? get() = label
val <T> Resource<T>.isSuccess: Boolean get() = isDefaultCode()

/** The ad's callback, which the list closes when it replaces its rows. */
val LabelItem.callback: HostCallback? get() = extra
