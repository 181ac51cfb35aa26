/*
 * Holds eleven string fields, each tagged with an ilLIIlLl1LI annotation carrying its key.
 * parseLocation turns the location string into a Point2 on demand, while center is a separate
 * mutable point.
 */
package app.geocode

import app.geo.parse.PointParser
import app.geo.point.Point2
import com.app.util.StringDecoder
import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

data class Resource(
    @ilLIIlLl1LI("adcode")
    val adcode: String,
    @ilLIIlLl1LI("city")
    val city: String,
    @ilLIIlLl1LI("country")
    val country: String,
    @ilLIIlLl1LI("district")
    val district: String,
    @ilLIIlLl1LI("info")
    val info: String,
    @ilLIIlLl1LI("infocode")   
    val infocode: String,
    @ilLIIlLl1LI("ip")
    val ip: String,
    @ilLIIlLl1LI("isp")
    val isp: String,
    @ilLIIlLl1LI("location")
    val location: String,
    @ilLIIlLl1LI("province")
    val province: String,
    @ilLIIlLl1LI("status")
    val status: String
) {
    /**
     * Because it is declared outside the constructor, data-class equals, hashCode and copy ignore
     * it. It starts at (-1.0, -1.0), and parseLocation never assigns it.
     */
    var center: Point2 = Point2(-1.0, -1.0)

    /**
     * Parses location anew through PointParser on every call and returns its nullable result
     * uncached.
     */
    fun parseLocation(): Point2? {
        return PointParser.parseCoordinates(location)
    }

    /**
     * Joins decoded literal fragments with each constructor field in declaration order and ends
     * with ')'. center is left out.
     */
    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 0xED) + adcode + StringDecoder.decodeString(byteArrayOf(), 0xF5) + city + StringDecoder.decodeString(byteArrayOf(), 0xD3) + country + StringDecoder.decodeString(byteArrayOf(), 0xFD) + district + StringDecoder.decodeString(byteArrayOf(), 0x31) + info + StringDecoder.decodeString(byteArrayOf(), 0x7E) + infocode + StringDecoder.decodeString(byteArrayOf(), 0xC) + ip + StringDecoder.decodeString(byteArrayOf(), 0x26) + isp + StringDecoder.decodeString(byteArrayOf(), 0xC5) + location + StringDecoder.decodeString(byteArrayOf(), 0xDF) + province + StringDecoder.decodeString(byteArrayOf(), 0xE8) + status + ')'
    }
}
