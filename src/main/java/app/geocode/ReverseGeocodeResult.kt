/*
 * Holds one reverse geocoding result parsed by Gson, with each property bound to the JSON key
 * named in its SerializedName annotation. The address component and formatted address are declared
 * non-nullable; the four lists are nullable and untyped. The address property returns the same
 * component object, and toString joins all six fields behind decoded labels.
 */
package app.geocode

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Generated equals, hashCode and copy use only the six constructor properties, so address plays no
 * part in them.
 */
data class ReverseGeocodeResult(
    @SerializedName("addressComponent")
    val addressComponent: RegeocodeAddress,
    @SerializedName("aois")
    val aois: List<Any>?,
    @SerializedName("formatted_address")
    val formattedAddress: String,
    @SerializedName("pois")
    val pois: List<Any>?,
    @SerializedName("roadinters")
    val roadinters: List<Any>?,
    @SerializedName("roads")
    val roads: List<Any>?
) {
    /** The address part, as the location code reads it. */
    val address: RegeocodeAddress get() = addressComponent

    // Field labels are kept encoded and decoded at runtime by two separate decoders.
    override fun toString(): String {
        // Each label comes from decodeString with an empty byte array and a number; a null list is
        // concatenated as the text null.
        return StringDecoder.decodeString(byteArrayOf(), 25) +
                addressComponent +
                StringDecoder.decodeString(byteArrayOf(), 168) +
                aois +
                StringDecoder.decodeString(byteArrayOf(), 144) +
                formattedAddress +
                StringDecoder.decodeString(byteArrayOf(), 28) +
                pois +
                StringDecoder.decodeString(byteArrayOf(), 78) +
                roadinters +
                StringDecoder.decodeString(byteArrayOf(), 140) +
                roads +
                ")"
    }
}
