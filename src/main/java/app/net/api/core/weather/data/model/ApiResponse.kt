/*
 * Generic envelope filled by Gson from JSON: annotations bind each field to its key, and the
 * payload of type T lands in result, which stays null when absent. Only unit and result are
 * exposed.
 */
package app.net.api.core.weather.data.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("status")
    private var status: String = ""

    @SerializedName("apiVersion")
    private var apiVersion: String = ""

    @SerializedName("apiStatus")
    private var apiStatus: String = ""

    @SerializedName("lang")
    private var lang: String = ""

    @SerializedName("unit")
    var unit: String = ""
        private set

    @SerializedName("")
    private var code = 0

    @SerializedName("timeZone")
    private var timeZone: String = ""

    @SerializedName("serverTime")
    private var serverTime = 0L

    @SerializedName("location")
    private var location = floatArrayOf(0f, 0f)

    @SerializedName("result")
    var result: T? = null
}
