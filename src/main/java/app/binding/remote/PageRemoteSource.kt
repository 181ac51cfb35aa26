package app.binding.remote

import app.binding.data.source.consent.CpuAdRepository
import app.cpu.ad.ItemGroupBase
import app.state.event.Resource
import app.ui.fragments.text.TextMessage

/**
 * 定义远程数据源的接口，用于获取和管理文本消息。
 * (PageRemoteSource.java declares the same members with Continuation parameters, which Kotlin suspend members cannot override.)
 */
interface PageRemoteSource {

    /** 远程插入文本消息。 */
    suspend fun insertItem(item: TextMessage): ItemGroupBase?

    /** 远程加载文本消息列表。 */
    suspend fun listItems(limit: Int): Resource<List<TextMessage>>

    /** 远程检查条目组。 */
    suspend fun checkItem(items: ItemGroupBase): Boolean

    /** 远程加载单个条目组。 */
    suspend fun fetchEntry(id: String, limit: Int): Resource<ItemGroupBase>

    /** 远程分页加载条目组。 */
    suspend fun loadPage(nextPosition: String, position: TextMessage, limit: Int): Resource<ItemGroupBase>

    companion object {
        /** The content feed the stored setting selects: the Baidu content units. */
        @JvmStatic
        fun getInstance(): PageRemoteSource = CpuAdRepository.instance
    }
}
