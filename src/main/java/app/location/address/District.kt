package app.location.address

import com.google.gson.annotations.SerializedName

data class District(
    @SerializedName("citycode")
    val cityCode: Int,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("adcode")
    val adCode: String
) {
    /** The name shown for the area, as [areaName]. */
    val areaLabel: String get() = areaName
}
