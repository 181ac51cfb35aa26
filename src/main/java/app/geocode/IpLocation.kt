package app.geocode

import app.geo.parse.PointParser
import app.geo.point.Point2
import com.google.gson.annotations.SerializedName

/** The place that the device's IP address lies in: area code, province, city and a point of it. */
class IpLocation {
    @SerializedName("adcode")
    var adcode: String = ""

    @SerializedName("province")
    var province: String = ""

    @SerializedName("city")
    var city: String = ""

    /** The point as "latitude,longitude" text. */
    @SerializedName("location")
    var locationText: String = ""

    val location: Point2
        get() = PointParser.parseCoordinates(locationText)

    override fun toString(): String = "IpLocation($province $city $adcode $locationText)"
}
