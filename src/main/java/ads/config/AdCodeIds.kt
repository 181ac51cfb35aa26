/*
 * Holds ad unit identifiers that Gson fills from the JSON keys named by each SerializedName; every
 * field starts as an empty string until it is set.
 */
package ads.config

import com.google.gson.annotations.SerializedName

class AdCodeIds {
    @SerializedName("sdkAppid")
    var sdkAppid = ""

    @SerializedName("interstitialCodeId")
    var interstitialCodeId = ""

    @SerializedName("preAdCodeId")
    var preAdCodeId = ""

    @SerializedName("excitingAdCodeId")
    var excitingAdCodeId = ""

    @SerializedName("bannerCodeId")
    var bannerCodeId = ""

    @SerializedName("minAdCodeId")
    var minAdCodeId = ""
}
