/*
 * Holds a pair of doubles from the JSON keys "chn" and "usa", which are compared and hashed by
 * value.
 */
package app.weather.data.remote.api.model.response.forecast

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

class RegionalValues {
    @SerializedName("chn")
    private val chn = 0.0

    @SerializedName("usa")
    private val usa = 0.0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is RegionalValues) return false
        val that = o
        // Double.compare treats 0.0 and -0.0 as different and NaN as equal to NaN, so equality
        // agrees with the doubleToLongBits hash.
        return if (java.lang.Double.compare(chn, that.chn) != 0) false else if (java.lang.Double.compare(usa, that.usa) != 0) false else true
    }

    override fun hashCode(): Int {
        var result: Int
        var temp: Long
        temp = java.lang.Double.doubleToLongBits(chn)
        result = (temp xor temp.ushr(32)).toInt()
        temp = java.lang.Double.doubleToLongBits(usa)
        // With both values at 0.0, each folded hash is 0, so the result is 31 * 0 + 0 = 0.
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 159) + chn +
                StringDecoder.decodeString(byteArrayOf(), 117) + usa + ")"
    }
}
