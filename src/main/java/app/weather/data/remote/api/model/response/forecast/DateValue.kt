package app.weather.data.remote.api.model.response.forecast

import com.google.gson.annotations.SerializedName

/** One day's sky condition code. */
data class DateValue(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("value")
    val value: String? = null
)
