package app.location.address

import app.json.app.annotations.SerializedName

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
}
