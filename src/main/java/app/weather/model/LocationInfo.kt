/*
 * Holds one place as a Gson-mapped record of strings for its name, area code, coordinates and
 * address parts, plus transient fields kept out of JSON. Alias properties and accessor functions
 * read and write the same backing fields, so setting latitude changes lat. fullAddress takes the
 * first non-empty of formatAddress, district, name and town, and appendPart may put a prefix
 * before formatAddress. Equality and hashing use only name and adcode.
 */
package app.weather.model

import app.support.format.codec.strings.BuilderDecoder
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

open class LocationInfo {
    @SerializedName("n")
    var name = ""

    /**
     * Gson skips transient fields, so they are neither written nor read and keep their defaults
     * after parsing.
     */
    @Transient
    var isValid = false

    @SerializedName("ac")
    var adcode = ""

    @SerializedName("lng")
    var lng = ""

    @SerializedName("lat")
    var lat = ""

    @SerializedName("district")
    var district = ""

    @Transient
    var town = ""

    @SerializedName("formatAddress")
    var formatAddress = ""

    @SerializedName("formatDistrict")
    var formatDistrict = ""

    @Transient
    var source = ""

    @SerializedName("city")
    var city = ""

    @SerializedName("province")
    var province = ""

    @SerializedName("region")
    var region = ""

    /** The location's latitude, as [lat]. */
    var latitude: String
        get() = lat
        set(value) { lat = value }

    /** The location's longitude, as [lng]. */
    var longitude: String
        get() = lng
        set(value) { lng = value }

    /** The location's area code, as [adcode]. */
    var cityCode: String
        get() = adcode
        set(value) { adcode = value }

    /** The location's area code, as the sync worker names it. */
    val city_id: String get() = adcode

    /** The place shown for this location on the city search, as [fullAddress]. */
    fun getAreaName(): String = fullAddress

    /** The location's id on the city search, its area code. */
    fun getId(): String = adcode

    /**
     * These return the same backing fields as the alias properties; regionId and address match
     * getId and getAreaName.
     */
    fun latitude(): String = lat
    fun longitude(): String = lng
    fun regionId(): String = adcode
    fun address(): String = fullAddress
    fun name(): String = name

    /**
     * Only checks that both strings are non-empty, so a value that is not a number still counts.
     */
    fun hasCoordinates(): Boolean = lng.isNotEmpty() && lat.isNotEmpty()

    val fullAddress: String
        get() {
            // Only the first non-empty branch contributes: with formatAddress empty and district
            // "D", the result is "D" even if name is set, and all four empty give "".
            val address = StringBuilder()
            if (formatAddress.isNotEmpty()) {
                appendPart(address, formatAddress)
                address.append(formatAddress)
            } else if (district.isNotEmpty()) {
                address.append(district)
            } else if (name.isNotEmpty()) {
                address.append(name)
            } else if (town.isNotEmpty()) {
                address.append(town)
            }
            return address.toString()
        }

    // Prefixes the formatted district, or else the name, ahead of the given part.
    private fun appendPart(address: StringBuilder, part: String) {
        // With formatAddress "A" and formatDistrict "B", this writes "B" and a decoded separator,
        // giving B, separator, A. If formatAddress equals formatDistrict, name and a separator
        // come first instead, and nothing is added when it equals both.
        if (part != formatDistrict) {
            address.append(formatDistrict).append(StringDecoder.decodeString(byteArrayOf(), 241))
        } else if (part != name) {
            address.append(name).append(StringDecoder.decodeString(byteArrayOf(), 181))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain LocationInfo,
        // even with the same name and adcode.
        if (javaClass != other?.javaClass) return false
        other as LocationInfo
        if (name != other.name) return false
        if (adcode != other.adcode) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + adcode.hashCode()
    }

    override fun toString(): String {
        // Each field follows a decoded label fragment, and the builder is then passed to
        // BuilderDecoder.buildWithDecoded, whose result is returned.
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 80)).append(name)
            .append(StringDecoder.decodeString(byteArrayOf(), 53)).append(adcode)
            .append(StringDecoder.decodeString(byteArrayOf(), 181)).append(lng)
            .append(StringDecoder.decodeString(byteArrayOf(), 75)).append(lat)
            .append(StringDecoder.decodeString(byteArrayOf(), 191)).append(district)
            .append(StringDecoder.decodeString(byteArrayOf(), 174)).append(town)
            .append(StringDecoder.decodeString(byteArrayOf(), 95)).append(isValid)
            .append(StringDecoder.decodeString(byteArrayOf(), 37)).append(formatAddress)
            .append(StringDecoder.decodeString(byteArrayOf(), 55)).append(formatDistrict)
            .append(StringDecoder.decodeString(byteArrayOf(), 214)).append(fullAddress)
        return BuilderDecoder.buildWithDecoded(byteArrayOf(), 146, builder)
    }
}
