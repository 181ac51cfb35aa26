/*
 * Holds a group's id, title, header and item list; the channel accessors read and write the same
 * header field.
 */
package app.cpu.ad

import app.ui.fragments.model.GroupHeader
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.ChannelText

open class ItemGroupBase(open val groupId: String) {
    var title: String = ""
    var header: GroupHeader? = null
    var items: List<HotSearchItem>? = null
        @JvmName("items") get
        /**
         * JvmName renames the property's accessors so they don't clash with the explicit
         * getItems/setItems methods on the JVM.
         */
        @JvmName("items") set

    fun getItems(): List<HotSearchItem>? = items

    fun setItems(value: List<HotSearchItem>?) {
        items = value
    }

    /** The content channel the items were loaded for: the group's [header]. */
    fun getChannel(): ChannelText? = header as? ChannelText

    fun setChannel(value: ChannelText?) {
        header = value
    }
}
