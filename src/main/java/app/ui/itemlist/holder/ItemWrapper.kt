/*
 * Holds one LocationInfo and also exposes it as location; equality and the hash code depend only
 * on the wrapped item, so wrappers of equal items compare equal.
 */
package app.ui.itemlist.holder

import com.app.util.StringDecoder
import app.weather.model.LocationInfo

data class ItemWrapper(var item: LocationInfo) {
    /** [item] under the name the clickable row reads. */
    val location: LocationInfo get() = item

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemWrapper) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 18) + item + ")"
    }


}
