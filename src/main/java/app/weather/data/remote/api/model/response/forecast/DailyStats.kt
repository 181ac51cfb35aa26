/*
 * Holds one day's average, minimum and maximum with a date string read from JSON; equals, hashCode
 * and toString visit them as avg, date, max, min rather than in declaration order.
 */
package app.weather.data.remote.api.model.response.forecast

import app.common.app.text.AdTypeFormatter
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 每日统计数据类
 */
class DailyStats {
    @SerializedName("avg")
    val avg = 0.0

    @SerializedName("min")
    private val min = 0.0

    @SerializedName("date")
    private val date: String? = null

    @SerializedName("max")
    private val max = 0.0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DailyStats) return false
        val that: DailyStats = o
        // Unlike ==, Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
        // which keeps equals consistent with the bit-based hash below.
        if (java.lang.Double.compare(avg, that.avg) != 0) return false
        if (date != that.date) return false
        return if (java.lang.Double.compare(max, that.max) != 0) false else if (java.lang.Double.compare(min, that.min) != 0) false else true
    }

    override fun hashCode(): Int {
        var result: Int
        var temp: Long
        temp = java.lang.Double.doubleToLongBits(avg)
        // Xors the high 32 bits onto the low 32; for avg 1.0 the bits 0x3FF0000000000000 fold to
        // 0x3FF00000, or 1072693248, and multiplying that by 31 wraps on Int overflow.
        result = (temp xor temp.ushr(32)).toInt() * 31
        result = AdTypeFormatter.mixHash(date, result, 31)
        temp = java.lang.Double.doubleToLongBits(max)
        result = ((temp xor temp.ushr(32)).toInt() + result) * 31
        temp = java.lang.Double.doubleToLongBits(min)
        result = (temp xor temp.ushr(32)).toInt() + result
        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 227) + avg +
                StringDecoder.decodeString(byteArrayOf(), 119) + date +
                StringDecoder.decodeString(byteArrayOf(), 99) + max +
                StringDecoder.decodeString(byteArrayOf(), 251) + min + ")"
    }
}
