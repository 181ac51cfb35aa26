/*
 * Gson fills these private string fields from a JSON object by their SerializedName keys, and the
 * class exposes city, province, district and a GeoPoint parsed from the location field. Equality
 * and hashing both walk all twelve fields in the same order, so equal objects hash alike. Every
 * field is lateinit, so reading one that the JSON did not supply, through a getter, equals,
 * hashCode or toGeoPoint, throws UninitializedPropertyAccessException.
 */
package app.ip.model

import app.geo.point2.GeoPoint
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

class IpLocation {

    /**
     * Each annotation value is the JSON key Gson reads, so a Kotlin property can be renamed
     * without changing the mapping as long as its annotation keeps the key.
     */
    @SerializedName("adcode")
    private lateinit var adcode: String

    @SerializedName("city")
    private lateinit var city: String

    @SerializedName("country")
    private lateinit var country: String

    @SerializedName("district")
    private lateinit var district: String

    @SerializedName("info")
    private lateinit var info: String

    /**
     * The JSON key is all lower case while the property is infoCode; the annotation bridges the
     * two.
     */
    @SerializedName("infocode")
    private lateinit var infoCode: String

    @SerializedName("ip")
    private lateinit var ip: String

    @SerializedName("isp")
    private lateinit var isp: String

    @SerializedName("location")
    private lateinit var location: String

    @SerializedName("province")
    private lateinit var province: String

    @SerializedName("status")
    private lateinit var status: String

    @SerializedName("invTime")
    private lateinit var invTime: String

    /**
     * 转为地理点
     */
    fun toGeoPoint(): GeoPoint{
        // Both coordinates stay -1.0 when location does not split into exactly two parts, for
        // example "116.4,39.9,0" gives three parts.
        val geoPoint = GeoPoint(-1.0, -1.0)
        // location is "longitude,latitude"
        val s = location.split(',')
        if(s.size == 2){
            geoPoint.longitude = s[0].toDouble()
            geoPoint.latitude = s[1].toDouble()
        }
        return geoPoint
    }

    fun getCity(): String{
        return this.city
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpLocation) return false

        // String != compares content, not identity.
        if (adcode != other.adcode) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (info != other.info) return false
        if (infoCode != other.infoCode) return false
        if (ip != other.ip) return false
        if (isp != other.isp) return false
        if (location != other.location) return false
        if (province != other.province) return false
        if (status != other.status) return false
        if (invTime != other.invTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from adcode and folds in each later field with multiplier 31, in the same order
        // equals checks them.
        var result = adcode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + infoCode.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + isp.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + invTime.hashCode()
        return result
    }

    fun getProvince(): String{
        return this.province
    }

    fun getDistrict(): String{
        return this.district
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 64) + adcode +
                StringDecoder.decodeString(byteArrayOf(), 207) + city +
                StringDecoder.decodeString(byteArrayOf(), 174) + country +
                StringDecoder.decodeString(byteArrayOf(), 232) + district +
                StringDecoder.decodeString(byteArrayOf(), 151) + info +
                StringDecoder.decodeString(byteArrayOf(), 221) + infoCode +
                StringDecoder.decodeString(byteArrayOf(), 114) + ip +
                StringDecoder.decodeString(byteArrayOf(), 234) + isp +
                StringDecoder.decodeString(byteArrayOf(), 207) + location +
                StringDecoder.decodeString(byteArrayOf(), 77) + province +
                StringDecoder.decodeString(byteArrayOf(), 93) + status +
                StringDecoder.decodeString(byteArrayOf(), 161) + invTime + ")"
    }


}
