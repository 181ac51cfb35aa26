/*
 * Holds one geocoding result mapped by Gson, with a raw location string that parseLocation turns
 * into a Point2 through PointParser, separately from the mutable latLon field.
 */
package app.geocode

import app.geo.parse.PointParser
import app.geo.point.Point2
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any accept whatever JSON value Gson reads for that key, so callers must check the
 * type before use.
 */
data class GeocodeAddress(
    @SerializedName("adcode")
    val adcode: String,
    @SerializedName("city")
    val city: Any,
    @SerializedName("citycode")
    val citycode: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("district")
    val district: Any,
    @SerializedName("formatted_address")
    val formattedAddress: Any,
    @SerializedName("level")
    val level: Any,
    @SerializedName("location")
    val location: String,
    @SerializedName("province")
    val province: Any,
    @SerializedName("township")
    val township: Any
) {
    // Placeholder (-1, -1) until a coordinate is assigned
    @SerializedName("latlon")
    var latLon: Point2 = Point2(-1.0, -1.0)

    /**
     * Parses on every call and leaves latLon unchanged.
     */
    fun parseLocation(): Point2 = PointParser.parseCoordinates(location)
}
