/*
 * Groups two life-index entries, comfort and ultraviolet, read from JSON. Both fields are
 * IndexEntry, since LifeIndexItem is only an import alias for it, so equality here rests on
 * IndexEntry.equals for each entry.
 */
package com.weather.data.remote.api.response.model.realtime

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName
import com.weather.data.remote.api.response.model.realtime.IndexEntry
import com.weather.data.remote.api.response.model.realtime.IndexEntry as LifeIndexItem

class ComfortIndex {
    @SerializedName("comfort")
    private val comfort: IndexEntry? = null

    @SerializedName("ultraviolet")
    val ultraviolet: LifeIndexItem? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ComfortIndex) return false
        val that = o
        if (comfort != that.comfort) return false
        // Two ComfortIndex objects that have null entries in the same places compare equal.
        return if (ultraviolet != that.ultraviolet) false else true
    }

    override fun hashCode(): Int {
        var result: Int = comfort!!.hashCode()
        result = 31 * result + ultraviolet!!.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 28) + comfort +
                StringDecoder.decodeString(byteArrayOf(), 254) + ultraviolet + ")"
    }
}
