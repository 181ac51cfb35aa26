/*
 * Holds a mutable longitude and latitude pair with value semantics: equals and hashCode both
 * depend on exactly these two coordinates, so equal points hash alike.
 */
package app.geo.point2

import com.app.util.StringDecoder

class GeoPoint(
    var longitude: Double,
    var latitude: Double
)
{
    val lng: Double get() = longitude
    val lat: Double get() = latitude

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoPoint) return false

        // compareTo, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches how Double.hashCode behaves.
        if (longitude.compareTo(other.longitude) != 0) return false
        if (latitude.compareTo(other.latitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = longitude.hashCode()
        result = 31 * result + latitude.hashCode()

        return result
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 126) + longitude +
                StringDecoder.decodeString(byteArrayOf(), 248) + latitude + ")"
    }

}
