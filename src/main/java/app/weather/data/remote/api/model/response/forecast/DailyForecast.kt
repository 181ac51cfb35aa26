/*
 * Wraps one daily forecast: a DailyDetails object and an integer read from JSON, plus a mutable
 * station field that has no @SerializedName. Equality, hashing and the text form use only daily
 * and primary, so two forecasts that differ only in station still compare equal.
 */
package app.weather.data.remote.api.model.response.forecast

import app.common.app.text.AdTypeFormatter
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName
import app.core.OpenListener.OpenListener.model.OpenListener.ConsentService.Station

/**
 * 每日天气预报类
 */
class DailyForecast {
    @SerializedName("daily")
    val daily: DailyDetails? = null

    @SerializedName("primary")
    private val primary = 0

    @JvmField
    var station: Station? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyForecast) return false
        val that = other
        return if (daily != that.daily) false else if (primary != that.primary) false else true
    }

    override fun hashCode(): Int {
        // A null daily contributes 0; for example, daily null with primary 2 gives 31 * 0 + 2 = 2.
        var result: Int = daily?.hashCode() ?: 0
        result = 31 * result + primary
        return result
    }

    override fun toString(): String {
        return AdTypeFormatter.appendIntLast(
            StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 139)).append(daily)
                .append(StringDecoder.decodeString(byteArrayOf(), 25)), primary, ')'
        )
    }
}
