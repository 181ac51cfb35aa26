package app.geocode

import com.google.gson.annotations.SerializedName

/** The address part of a reverse-geocode answer. City and district are text, or an empty list where the answer has none. */
class RegeocodeAddress {
    @SerializedName("adcode")
    var adcode: String = ""

    @SerializedName("province")
    var province: String = ""

    @SerializedName("city")
    var city: Any? = null

    @SerializedName("district")
    var district: Any? = null

    @SerializedName("neighborhood")
    var neighborhood: NamedType? = null

    @SerializedName("streetNumber")
    var streetNumber: Any? = null

    override fun toString(): String = "RegeocodeAddress($province $city $district $adcode)"
}
