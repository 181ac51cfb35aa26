/*
 * Gson model pairing a generic minutely payload with its keypoint text; getData returns the
 * payload.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class MinutelyForecast<T> : BaseValue<T>() {

    @SerializedName("minutely")
    var minutely: T? = null

    @SerializedName("forecast_keypoint")
    var keypoint = ""

    override fun getData(): T? = minutely

}
