/*
 * Holds one day's date string and its average, maximum and minimum doubles, which Gson fills from
 * the matching JSON keys. A key absent from the JSON leaves its number at 0.0 and the date null.
 * Only the average is readable, either as a Double or, narrowed, as a Float.
 */
package app.weather.data.remote.api.model.response.forecast

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

class DailyStat {
    fun avg(): Double {
        return avg
    }

    /** The day's average as a Float, as the mappers read it. */
    fun getAverage(): Float? = avg.toFloat()

    @SerializedName("date")
    private var date: String? = null

    @SerializedName("avg")
    private var avg = 0.0

    @SerializedName("max")
    private var max = 0.0

    @SerializedName("min")
    private var min = 0.0

    override fun equals(o: Any?): Boolean {
        if (o === this) return true
        if (o !is DailyStat) return false
        val o1: DailyStat = o
        // Doubles are compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
        // The date uses Kotlin ==, so two null dates match.
        if (java.lang.Double.compare(this.avg, o1.avg) != 0) return false
        if (this.date != o1.date) return false
        if (java.lang.Double.compare(this.max, o1.max) != 0) return false
        if (java.lang.Double.compare(this.min, o1.min) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = java.lang.Double.hashCode(avg)
        // Requires a non-null date, because !! throws NullPointerException. Each step multiplies
        // the running result by 31, so the order of the fields shapes the hash.
        result = result * 31 + date!!.hashCode()
        result = result * 31 + java.lang.Double.hashCode(max)
        result = result * 31 + java.lang.Double.hashCode(min)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 9) + this.avg + StringDecoder.decodeString(
            byteArrayOf(),
            165
        ) + this.date + StringDecoder.decodeString(
            byteArrayOf(),
            189
        ) + this.max + StringDecoder.decodeString(
            byteArrayOf(),
            203
        ) + this.min + ")"
    }
}
