package app.geo.base

import com.google.gson.annotations.SerializedName
import com.app.util.yXBEKL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 天气项模型
 */
class ListItem(
    @SerializedName("tlv")
    var tempLevel: Int = 0,

    @SerializedName("thlv")
    var highLevel: Int = 0,

    @SerializedName("tllv")
    var lowLevel: Int = 0,

    @SerializedName("t")
    var temperature: CharSequence = "",

    @SerializedName("tl")
    var tempLow: CharSequence = "",

    @SerializedName("th")
    var tempHigh: CharSequence = "",

    @SerializedName("wc")
    var weatherCode: CharSequence = "",

    @SerializedName("wn")
    var windName: CharSequence = "",

    @SerializedName("hu")
    var humidity: CharSequence = "",

    @SerializedName("pr")
    var precipitation: CharSequence = "",

    @SerializedName("wd")
    var windDirection: CharSequence = "",

    @SerializedName("wi")
    var windSpeed: CharSequence = "",

    @SerializedName("wlv")
    var windLevel: Int = 0,

    @SerializedName("uv")
    var uvIndex: CharSequence = "",

    @SerializedName("aqilv")
    var airQualityLevel: Int = 0,

    @SerializedName("aqi")
    var airQuality: CharSequence = "",

    @SerializedName("vis")
    var visibility: CharSequence = "",

    @SerializedName("srt")
    var sunrise: CharSequence = "",

    @SerializedName("sst")
    var sunset: CharSequence = "",

    @Transient
    var moonset: CharSequence = "",

    @Transient
    var recordDate: Date? = null,

    @Transient
    var calendar: Calendar? = null,

    @SerializedName("h")
    var hint: CharSequence = "",

    @SerializedName("d")
    var description: CharSequence = "",

    @SerializedName("lifeLv")
    var lifeLevel: CharSequence = "",

    @SerializedName("coldLv")
    var coldLevel: CharSequence = "",

    @SerializedName("")
    var extra: CharSequence = "",

    @SerializedName("dressingLv")
    var dressingLevel: CharSequence = ""
) {

    @Transient
    var sourceType: Int = 0

    @Transient
    var isSpecial: Boolean = false

    // Lazily derived from the calendar on first access
    @Transient
    var dateString: String = ""
        get() {
            if (field.isEmpty()) {
                calendar?.let { field = Resource.instance.shortDayLabel(it) }
            }
            return field
        }

    @Transient
    var dayKey: String = ""

    // Falls back to the current date, formatted, when empty
    @SerializedName("d")
    var dateText: CharSequence = ""
        get() {
            if (field.isEmpty()) {
                val sdf = SimpleDateFormat(i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 60))
                val date = Calendar.getInstance().time
                field = sdf.format(date).toString()
            }
            return field
        }

    fun copy(): ListItem {
        return ListItem(
            tempLevel, highLevel, lowLevel, temperature, tempLow, tempHigh, weatherCode,
            windName, humidity, precipitation, windDirection, windSpeed, windLevel, uvIndex,
            airQualityLevel, airQuality, visibility, sunrise, sunset, moonset, recordDate,
            calendar, hint, description, lifeLevel, coldLevel, extra, dressingLevel
        )
    }

    fun isSpecialDay(): Boolean {
        isSpecial = when (dayKey) {
            i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 134) -> true
            i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 24) -> true
            yXBEKL.I11LllILLI(byteArrayOf(), 253) -> true
            else -> false
        }
        return isSpecial
    }

    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + tempLow.hashCode()
        result = 31 * result + tempHigh.hashCode()
        result = 31 * result + weatherCode.hashCode()
        result = 31 * result + windName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + windDirection.hashCode()
        result = 31 * result + windSpeed.hashCode()
        result = 31 * result + windLevel
        result = 31 * result + uvIndex.hashCode()
        result = 31 * result + airQualityLevel
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunrise.hashCode()
        result = 31 * result + sunset.hashCode()
        result = 31 * result + moonset.hashCode()
        result = 31 * result + (recordDate?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + hint.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + lifeLevel.hashCode()
        result = 31 * result + coldLevel.hashCode()
        result = 31 * result + dateString.hashCode()
        result = 31 * result + isSpecialDay().hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + dressingLevel.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ListItem
        if (temperature != other.temperature) return false
        if (tempLow != other.tempLow) return false
        if (tempHigh != other.tempHigh) return false
        if (weatherCode != other.weatherCode) return false
        if (windName != other.windName) return false
        if (humidity != other.humidity) return false
        if (precipitation != other.precipitation) return false
        if (windDirection != other.windDirection) return false
        if (windSpeed != other.windSpeed) return false
        if (windLevel != other.windLevel) return false
        if (uvIndex != other.uvIndex) return false
        if (airQualityLevel != other.airQualityLevel) return false
        if (airQuality != other.airQuality) return false
        if (visibility != other.visibility) return false
        if (sunrise != other.sunrise) return false
        if (sunset != other.sunset) return false
        if (moonset != other.moonset) return false
        if (recordDate != other.recordDate) return false
        if (calendar != other.calendar) return false
        if (hint != other.hint) return false
        if (description != other.description) return false
        if (lifeLevel != other.lifeLevel) return false
        if (coldLevel != other.coldLevel) return false
        if (dateString != other.dateString) return false
        if (this.isSpecialDay() != other.isSpecialDay()) return false
        if (extra != other.extra) return false
        if (dressingLevel != other.dressingLevel) return false
        return true
    }

    override fun toString(): String {
        return i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 27) + tempLevel +
                yXBEKL.I11LllILLI(byteArrayOf(), 133) + highLevel +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 92) + lowLevel +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 62) + temperature +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 66) + tempLow +
                yXBEKL.I11LllILLI(byteArrayOf(), 251) + tempHigh +
                yXBEKL.I11LllILLI(byteArrayOf(), 156) + weatherCode +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 34) + windName +
                yXBEKL.I11LllILLI(byteArrayOf(), 41) + sourceType +
                yXBEKL.I11LllILLI(byteArrayOf(), 28) + humidity +
                yXBEKL.I11LllILLI(byteArrayOf(), 219) + precipitation +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 185) + windDirection +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 83) + windSpeed +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 70) + windLevel +
                yXBEKL.I11LllILLI(byteArrayOf(), 49) + uvIndex +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 87) + airQualityLevel +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 60) + airQuality +
                yXBEKL.I11LllILLI(byteArrayOf(), 65) + visibility +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 31) + sunrise +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 19) + sunset +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 55) + moonset +
                yXBEKL.I11LllILLI(byteArrayOf(), 61) + recordDate +
                yXBEKL.I11LllILLI(byteArrayOf(), 62) + calendar +
                yXBEKL.I11LllILLI(byteArrayOf(), 52) + hint +
                yXBEKL.I11LllILLI(byteArrayOf(), 37) + description +
                yXBEKL.I11LllILLI(byteArrayOf(), 243) + lifeLevel +
                yXBEKL.I11LllILLI(byteArrayOf(), 237) + coldLevel +
                i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.I11LllILLI.I11LllILLI.I11LllILLI(byteArrayOf(), 185) + extra +
                yXBEKL.I11LllILLI(byteArrayOf(), 71) + dressingLevel + ")"
    }

}
