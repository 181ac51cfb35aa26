package app.geocode

import app.geo.parse.PointParser
import app.geo.point.Point2
import com.google.gson.annotations.SerializedName

data class DistrictInfo(
    @field:SerializedName("adcode") val adcode: String,
    @field:SerializedName("city") val city: String,
    @field:SerializedName("info") val info: String,
    @field:SerializedName("infocode") val infocode: String,
    @field:SerializedName("province") val province: String,
    @field:SerializedName("rectangle") val rectangle: String,
    @field:SerializedName("status") val status: String
) {
    var label = ""

    /** The answer's info code, as [infocode]. */
    val infocodeAlias: String get() = infocode

    /** The district's bounding box as text, as [rectangle]. */
    val rectangleText: String get() = rectangle

    var location = Point2(-1.0, -1.0)

    // Point derived from the rectangle string
    val bounds: Point2
        get() = PointParser.parseMidpoint(rectangle)
}
