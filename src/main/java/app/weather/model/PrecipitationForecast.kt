/*
 * Gson model for a precipitation forecast, holding value, probability and two-hour series plus
 * description, status and source strings.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class PrecipitationForecast {
    @SerializedName("precipitation")
    var precipitation: List<Float>? = null

    @SerializedName("probability")
    var probability: List<Float>? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("precipitation_2h")
    var precipitation2h: List<Float>? = null

    @SerializedName("status")
    var status = ""

    @SerializedName("datasource")
    var datasource = ""

    /**
     * Returns null only when the list is missing; a present list needs an index within its size,
     * and the two getters below follow the same rule.
     */
    fun getPrecipitationAt(index: Int): Float? {
        return precipitation?.get(index)
    }

    fun getProbabilityAt(index: Int): Float? {
        return probability?.get(index)
    }

    fun getPrecipitation2hAt(index: Int): Float? {
        return precipitation2h?.get(index)
    }
}
