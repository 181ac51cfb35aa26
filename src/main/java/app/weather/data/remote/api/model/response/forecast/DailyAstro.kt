package app.weather.data.remote.api.model.response.forecast

import com.google.gson.annotations.SerializedName

/** A day's sunrise and sunset ("astro" in the daily forecast). */
class DailyAstro {

    /** A time of day as the reply writes it ("06:12"). */
    class TimeOfDay {
        @SerializedName("time")
        private var time: String = ""

        fun getTime(): String = time
    }

    @SerializedName("date")
    private var date: String? = null

    @SerializedName("sunrise")
    private var sunrise = TimeOfDay()

    @SerializedName("sunset")
    private var sunset = TimeOfDay()

    fun getSunrise(): TimeOfDay = sunrise
    fun getSunset(): TimeOfDay = sunset
}
