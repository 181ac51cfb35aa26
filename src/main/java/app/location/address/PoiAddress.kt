package app.location.address

import com.google.gson.annotations.SerializedName

data class PoiAddress(
    @SerializedName("adcode")
    val adCode: String,
    @SerializedName("citycode")
    val cityCode: String,
    @SerializedName("addressName")
    val addressName: String,
    @SerializedName("id")
    val poiId: String,
    @SerializedName("subid")
    val subId: String,
    @SerializedName("grade")
    val grade: Int
) {
    /** The name shown for the address, as [addressName]. */
    val addressLabel: String get() = addressName

    /** The level of the area, as [grade]. */
    val gradeValue: Int get() = grade

    /** The name of the area, as [addressName]. */
    fun getName(): String = addressName

    /** The town part the city search tells levels by, as [addressName]. */
    fun getTown(): String = addressName

    /** The address the city search splits into town and district, as [addressName]. */
    fun getAddress(): String = addressName

    /** The area code, as [adCode]. */
    val adCodeValue: String get() = adCode
}
