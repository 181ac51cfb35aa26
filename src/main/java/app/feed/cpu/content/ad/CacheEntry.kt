package app.feed.cpu.content.ad

import app.cpu.ad.ItemGroupBase
import app.ui.fragments.model.ChannelText
import app.ui.fragments.model.NewsTab

/** A group of content items from one source: the source's id names the handlers its items report to. */
abstract class CacheEntry(groupId: String) : ItemGroupBase(groupId) {

    /** The id of the source these items come from. */
    abstract fun resolveValue(): String

    fun sourceId(): String = resolveValue()

    /** The channel (list) the items are loaded for. */
    fun currentTab(): NewsTab? = header

    /** The channel the request is made for, as the content loaders set it. */
    var config: ChannelText?
        get() = getChannel()
        set(value) {
            setChannel(value)
        }
}
