/*
 * Holds wind direction and speed as doubles read from JSON, with equality, hashing and a text form
 * that cover both.
 */
package app.weather.data.remote.api.model.response.forecast

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 风力信息类
 */
class WindInfo {
    @SerializedName("direction")
    private val direction = 0.0

    @SerializedName("speed")
    private val speed = 0.0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is WindInfo) return false
        val that = o
        // Double.compare is used instead of ==, so a NaN speed equals another NaN speed and 0.0
        // differs from -0.0.
        return if (java.lang.Double.compare(direction, that.direction) != 0) false else if (java.lang.Double.compare(speed, that.speed) != 0) false else true
    }

    override fun hashCode(): Int {
        var result: Int
        var temp: Long
        temp = java.lang.Double.doubleToLongBits(direction)
        result = (temp xor temp.ushr(32)).toInt()
        temp = java.lang.Double.doubleToLongBits(speed)
        // For direction 1.0 the folded bits give 1072693248; with speed 0.0 the result is 31 *
        // 1072693248 + 0, wrapped to Int.
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 184) + direction +
                StringDecoder.decodeString(byteArrayOf(), 96) + speed + ")"
    }
}
