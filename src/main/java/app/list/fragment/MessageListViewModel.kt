/*
 * Loads pages of text results from the repository into two LiveData streams and splices ad labels
 * into result lists for non-VIP sessions. loadPage asks either for page 1 or for the page after
 * the last successful one, posting fresh loads to pagesLiveData and follow-up pages to
 * nextPagesLiveData. When a fresh load does not return the default code, it falls back to
 * loadFirstPage. insertAds keeps firstLoad and lastSize between calls so labels stay one page
 * apart across appended batches, and alreadyDisplayedAds resets that spacing.
 */
package app.list.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.cpu.ad.AdLabel
import app.cpu.ad.ItemGroupBase
import app.cpu.data.BaseLogger
import app.dp.init.ItemFactory
import app.network.okhttp.AppScope
import app.state.event.Resource
import app.ui.fragments.channel.TextChannel
import app.ui.fragments.session.UserSession
import com.app.util.StringDecoder
import ads.facade.AdManager
import java.util.concurrent.atomic.AtomicInteger

class MessageListViewModel(private val repository: BaseLogger) {
    /**
     * Number of the last page fetched with the default code; the next follow-up request asks for
     * this plus one.
     */
    private var pageCounter = AtomicInteger(0)
    val pagesLiveData = MutableLiveData<Resource<ItemGroupBase>>()
    val nextPagesLiveData = MutableLiveData<Resource<ItemGroupBase>>()
    private var firstLoad = true
    /**
     * Items left after the last label from the previous insertAds call, used to shorten the gap
     * before the next call's first label.
     */
    private var lastSize = 0
    fun loadPage(text: String, zero: Boolean, channel: TextChannel?) {

        AppScope.scope.launch {
            if (!UserSession.current().isVip()) {
                if (AdManager.getInstance().counter(StringDecoder.decodeString(byteArrayOf(), 44)) < 2) {
                    AdManager.getInstance().loadInterstitial(StringDecoder.decodeString(byteArrayOf(), 141))
                }
            }
            // A fresh load always asks for page 1; otherwise, after page 3 succeeded, it asks for
            // page 4.
            val pageData = if (zero) 1 else pageCounter.get() + 1
            val pageRes = repository.fetchPage(text, channel, pageData)
            if (pageRes.isDefaultCode()) {
                pageCounter.set(pageData)
            }
            if (zero) {
                pagesLiveData.value = pageRes
                if (!pageRes.isDefaultCode()) loadFirstPage(channel)
            } else {
                nextPagesLiveData.value = pageRes
            }
            if (!UserSession.current().isVip()) {
                if (AdManager.getInstance().counter(StringDecoder.decodeString(byteArrayOf(), 45)) < 4) {
                    AdManager.getInstance().loadInterstitial(StringDecoder.decodeString(byteArrayOf(), 40))
                }
            }
        }
    }

    private fun pageSize(): Int {
        // The session's first-page size applies until a label has been placed, then the next-page
        // size.
        return if (firstLoad)
            UserSession.current().firstPageSize()
        else UserSession.current().nextPageSize()
    }

    fun insertAds(
        context: Context, alreadyDisplayedAds: Boolean, list: List<Any>
    ): List<Any> {
        if (UserSession.current().isVip()) {
            return list
        }
        val toMutableList = list.toMutableList()
        if (alreadyDisplayedAds) {
            firstLoad = true
            lastSize = 0
        }
        // Puts an ad label after every page of items, carrying over the remainder of the previous call
        var position = pageSize() - lastSize
        if (position < 0) position = 0
        while (position < toMutableList.size) {
            position += 1
            toMutableList.add(
                position - 1, AdLabel(
                    StringDecoder.decodeString(byteArrayOf(), 22), ItemFactory.instance.primaryLabel(position), ItemFactory.instance.secondaryLabel(position)
                )
            )
            firstLoad = false
            position += pageSize()
        }
        lastSize = toMutableList.size - (position - pageSize())
        return toMutableList
    }

    suspend fun loadFirstPage(channel: TextChannel?) {
        val loadFirst = repository.fetchFirstPage(channel)
        // A null first page posts nothing, so the earlier failed result stays in pagesLiveData.
        if (loadFirst != null) {
            pagesLiveData.value = Resource.FACTORY.success(loadFirst)
        }
    }

    companion object {
        const val IS_ENABLED = true
        @JvmField
        val mFirstBanner = StringDecoder.decodeString(byteArrayOf(), 77)
        private val encodedKeyB = StringDecoder.decodeString(byteArrayOf(), 250)
    }
}
