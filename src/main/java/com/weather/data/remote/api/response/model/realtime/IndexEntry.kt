/*
 * Holds one index reading, a text description and a float value, read from the "desc" and "index"
 * JSON keys.
 */
package com.weather.data.remote.api.response.model.realtime

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

class IndexEntry {
    @SerializedName("desc")
    private val description: String? = null

    @SerializedName("index")
    private val index = 0f

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is IndexEntry) return false
        if (description != o.description) return false
        return if (java.lang.Float.compare(index, o.index) != 0) false else true
    }

    override fun hashCode(): Int {
        var result: Int = description!!.hashCode()
        // floatToIntBits gives the raw IEEE bits, so an index of 1.0f adds 1065353216; this agrees
        // with Float.compare in equals, which keeps 0.0f and -0.0f apart.
        result = 31 * result + java.lang.Float.floatToIntBits(index)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 253) + description +
                StringDecoder.decodeString(byteArrayOf(), 32) + index + ")"
    }
}
