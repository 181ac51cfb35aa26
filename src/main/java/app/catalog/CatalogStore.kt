/*
 * CatalogStore is a single shared instance that sends catalog requests to one of two page data
 * sources, picked from a stored setting. Every load method calls createRepository again, so a
 * changed setting takes effect on the next request. loadAndRefresh fetches an item group page,
 * reports whether it is ready, and passes a successful first page to the source's checkItem before
 * returning it.
 */
package app.catalog

import app.common.log.AppLog
import app.ui.fragments.model.ShareConfig
import app.common.model.log.LogTag
import app.ui.fragments.model.HotSearchItem
import app.common.model.search.SearchQuery
import app.cpu.ad.AssetItemGroup
import app.cpu.ad.ItemGroupBase
import app.crypto.aes.AppHolder
import app.data.source.PageDataSource
import app.binding.data.source.consent.AppCacheRepository
import app.binding.remote.PageRemoteSource
import app.dp.init.AppBootstrap
import com.google.gson.stream.JsonReader
import com.google.gson.reflect.TypeToken
import app.state.event.Resource
import com.app.util.StringDecoder
import com.google.gson.Gson
import java.io.InputStreamReader
import kotlin.text.Charsets

/**
 * 저장된 설정 값에 맞는 페이지 소스로 목록과 항목 그룹을 불러옵니다.
 */
class CatalogStore private constructor() {

    companion object {
        @JvmField
        val httpClient: String =
            StringDecoder.decodeString(byteArrayOf(), 207)

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * share one CatalogStore.
         */
        private val instanceLazy: Lazy<CatalogStore> = lazy { CatalogStore() }
        @JvmStatic
        fun getInstance(): CatalogStore = instanceLazy.value
    }

    /** 저장된 설정 값(없으면 기본값). */
    val cachedValue: String
        get() = ShareConfig.getInstance().getCacheEntry()?.getValue()
            ?: StringDecoder.decodeString(byteArrayOf(), 129)

    suspend fun loadPageList(
        row: Int
    ): Resource<List<SearchQuery>> {
        val repository = createRepository()
        return repository.listItems(row)
    }

    suspend fun loadGroup(query: SearchQuery?): ItemGroupBase? {
        // A null query is replaced by a fixed default SearchQuery, so insertItem always gets a
        // non-null value.
        val q = query
            ?: SearchQuery(StringDecoder.decodeString(byteArrayOf(), 126), StringDecoder.decodeString(byteArrayOf(), 41))
        return createRepository().insertItem(q)
    }

    /** Page [page] of the content source [text], of [channel] when one is given ([loadAndRefresh]). */
    suspend fun fetchPage(text: String, channel: SearchQuery?, page: Int): Resource<ItemGroupBase> =
        loadAndRefresh(text, channel, page)

    /** The first item group of [channel], of the default channel when none is given ([loadGroup]). */
    suspend fun fetchFirstPage(channel: SearchQuery?): ItemGroupBase? = loadGroup(channel)

    suspend fun loadAndRefresh(
        proxy: String,
        query: SearchQuery?,
        row: Int
    ): Resource<ItemGroupBase> {
        val repository = createRepository()
        // Without a query the page is fetched by the source text alone through fetchEntry; with
        // one, loadPage limits it to that query.
        var res = if (query == null) {
            repository.fetchEntry(proxy, row)
        } else {
            repository.loadPage(proxy, query, row)
        }

        // 첫 페이지를 가져오지 못하면 assets의 시드 목록으로 대체한다. 실패하면 원래 결과를 그대로 쓴다.
        if (!res.isReady() && row == 1) {
            // stream.use closes the asset stream even when parsing throws, and any exception
            // leaves res as the failed fetch result.
            try {
                val gson = Gson()
                val stream = AppHolder.AppContextHolder.getContext().assets.open(StringDecoder.decodeString(byteArrayOf(), 249))
                stream.use {
                    val entry = AssetItemGroup(StringDecoder.decodeString(byteArrayOf(), 36))
                    // Each seeded item is given a label from the entry's ItemBinding before the
                    // whole list becomes the entry's items, and the result is marked successful.
                    val seeded: List<HotSearchItem> = gson.fromJson(
                        JsonReader(InputStreamReader(stream, Charsets.UTF_8)), ItemListToken().type
                    )
                    for (item in seeded) {
                        item.setLabel(entry.ItemBinding(item))
                    }
                    entry.setQuery(query)
                    entry.setItems(seeded)
                    res = Resource.success(entry)
                }
            } catch (e: Exception) {
            }
        }
        // The report runs after the seeding step, so a seeded first page counts as ready.
        AppBootstrap.report(1, res.isReady())

        // Results without data and every page after the first are returned unstored; for example,
        // row 2 returns here before checkItem.
        val entry = res.getData() ?: return res
        if (row != 1) {
            return res
        }

        // 첫 페이지 결과는 저장하고 저장 여부를 기록한다.
        val saved = createRepository().checkItem(entry)
        AppLog.write(
            LogTag.DATA,
            StringDecoder.decodeString(byteArrayOf(), 189),
            StringDecoder.decodeString(byteArrayOf(), 99) + saved
        )
        return res
    }

    // 저장된 설정 값에 따라 사용할 페이지 소스를 고른다.
    fun createRepository(): PageDataSource {
        // The setting is read on every call; only one value selects PageRemoteSource, and any
        // other value, including the default, selects AppCacheRepository.
        return when (cachedValue) {
            StringDecoder.decodeString(byteArrayOf(), 32) -> PageRemoteSource.getInstance()
            else -> AppCacheRepository.instance
        }
    }

    /**
     * Subclassing TypeToken keeps the element type HotSearchItem at runtime, so Gson builds
     * HotSearchItem objects for the list.
     */
    private class ItemListToken : TypeToken<List<HotSearchItem>>()
}
