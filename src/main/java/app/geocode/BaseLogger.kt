/*
 * Holds one address-component record that Gson fills from JSON by the serialized names, with
 * adcode the only non-null field and the rest kept as loosely typed values. getCityOrProvince
 * picks a usable place name from them, and toString joins every field after a decoded label.
 */
package app.geocode

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Most fields are declared Any? so Gson can bind whatever JSON type arrives (string, number, array
 * or object), which is why getCityOrProvince has to use safe casts instead of reading city as
 * text.
 */
data class BaseLogger(
    @field:SerializedName("adcode") val adcode: String,
    @field:SerializedName("building") val building: NamedType?,
    @field:SerializedName("businessAreas") val businessAreas: List<Any?>?,
    @field:SerializedName("city") val city: Any?,
    @field:SerializedName("citycode") val citycode: Any?,
    @field:SerializedName("country") val country: Any?,
    @field:SerializedName("district") val district: Any?,
    @field:SerializedName("neighborhood") val neighborhood: Any?,
    @field:SerializedName("province") val province: Any?,
    @field:SerializedName("streetNumber") val streetNumber: Any?,
    @field:SerializedName("towncode") val towncode: Any?,
    @field:SerializedName("township") val township: Any?
) {
    /** 若 city 字段不为 String 则回落省份，两者都不为 String 时返回空串 */
    fun getCityOrProvince(): String =
        (city as? String) ?: (province as? String) ?: ""

    /**
     * Each field follows a label returned by StringDecoder.decodeString for an empty byte array
     * and a numeric argument; nested values such as building print through their own toString, and
     * a closing parenthesis ends the text.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 93)).append(adcode)
            .append(StringDecoder.decodeString(byteArrayOf(), 240)).append(building)
            .append(StringDecoder.decodeString(byteArrayOf(), 11)).append(businessAreas)
            .append(StringDecoder.decodeString(byteArrayOf(), 5)).append(city)
            .append(StringDecoder.decodeString(byteArrayOf(), 147)).append(citycode)
            .append(StringDecoder.decodeString(byteArrayOf(), 179)).append(country)
            .append(StringDecoder.decodeString(byteArrayOf(), 148)).append(district)
            .append(StringDecoder.decodeString(byteArrayOf(), 195)).append(neighborhood)
            .append(StringDecoder.decodeString(byteArrayOf(), 76)).append(province)
            .append(StringDecoder.decodeString(byteArrayOf(), 32)).append(streetNumber)
            .append(StringDecoder.decodeString(byteArrayOf(), 3)).append(towncode)
            .append(StringDecoder.decodeString(byteArrayOf(), 170)).append(township)
            .append(')')
            .toString()
    }
}
