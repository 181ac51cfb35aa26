/*
 * Holds two Double values that Gson fills from the "chn" and "usa" JSON keys, and compares them by
 * value in equals and hashCode. A key missing from the JSON leaves its value at 0.0, and only the
 * "chn" value has a reader.
 */
package app.weather.data.remote.api.model.response.forecast

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

class CountryPair {
    fun chinaValue(): Double {
        return chinaValue
    }

    @SerializedName("chn")
    private var chinaValue = 0.0

    @SerializedName("usa")
    private var usaValue = 0.0

    override fun equals(o: Any?): Boolean {
        if (o === this) return true
        if (o !is CountryPair) return false
        val o1: CountryPair = o
        // Double.compare is used instead of ==, so NaN matches NaN while 0.0 and -0.0 count as
        // different.
        if (java.lang.Double.compare(this.chinaValue, o1.chinaValue) != 0) return false
        if (java.lang.Double.compare(this.usaValue, o1.usaValue) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: with chinaValue 0.0 the seed is 0, so the hash equals
        // Double.hashCode(usaValue).
        var result = java.lang.Double.hashCode(chinaValue)
        result = result * 31 + java.lang.Double.hashCode(usaValue)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(
            byteArrayOf(),
            58
        ) + this.chinaValue + StringDecoder.decodeString(
            byteArrayOf(),
            58
        ) + this.usaValue + ")"
    }
}
