package app.core.feature.location.model.geo

import app.geo.point.Point2

/** Where the device's IP address was placed: the district's area code, province, city and middle point, and the address itself when known. */
class IpLocateResult(
    val adcode: String,
    val province: String,
    val city: String,
    val location: Point2,
    val ip: String = "",
) {
    override fun toString(): String = "IpLocateResult($province $city $adcode $location)"
}
