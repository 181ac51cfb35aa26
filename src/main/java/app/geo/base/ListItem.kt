/*
 * Holds one weather record read from JSON through Gson field names, plus transient fields that
 * code fills in rather than the parser. Two text properties fill themselves on first read:
 * dateString from calendar and dateText from the current clock, and each keeps that value
 * afterwards. Equality and hashing cover the same set of fields, and both call isSpecialDay, which
 * rewrites isSpecial from dayKey as a side effect. copy rebuilds the item from constructor values
 * only, so the properties declared in the body start again at their defaults.
 */
package app.geo.base

import com.google.gson.annotations.SerializedName
import com.app.util.StringDecoder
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

    // Declared in the body, so it is neither a constructor argument nor carried over by copy;
    // toString shows it, but equals and hashCode ignore it.
    @Transient
    var sourceType: Int = 0

    // Holds the result of the last isSpecialDay call and changes only when that method runs, so
    // reading it directly after dayKey changes can give an old value.
    @Transient
    var isSpecial: Boolean = false

    // Lazily derived from the calendar on first access
    @Transient
    var dateString: String = ""
        get() {
            // An empty field means not yet derived; while calendar is null the field stays empty
            // and the next read tries again.
            if (field.isEmpty()) {
                // Once a label is stored, this branch is skipped, so later changes to calendar no
                // longer show here.
                calendar?.let { field = Resource.instance.shortDayLabel(it) }
            }
            return field
        }

    // Its only use is in isSpecialDay; it is not serialized and not carried over by copy.
    @Transient
    var dayKey: String = ""

    // Falls back to the current date, formatted, when empty
    @SerializedName("date")
    var dateText: CharSequence = ""
        get() {
            // Gson fills this from the date key, so the fallback runs only when the parsed text is
            // empty or the key was absent.
            if (field.isEmpty()) {
                // A new formatter is built for each fallback, and its pattern comes from
                // StringDecoder.
                val sdf = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 60))
                val date = Calendar.getInstance().time
                // Storing the result fixes the text at the moment of first read; the same item
                // read on a later day still returns the earlier date.
                field = sdf.format(date).toString()
            }
            return field
        }

    // Passes all 28 constructor values in order; recordDate and calendar are passed as references,
    // so the copy shares those objects and changes made through either item show in both. Because
    // dayKey starts empty in the copy, a special item's copy can report false from isSpecialDay
    // until dayKey is set.
    fun copy(): ListItem {
        return ListItem(
            tempLevel, highLevel, lowLevel, temperature, tempLow, tempHigh, weatherCode,
            windName, humidity, precipitation, windDirection, windSpeed, windLevel, uvIndex,
            airQualityLevel, airQuality, visibility, sunrise, sunset, moonset, recordDate,
            calendar, hint, description, lifeLevel, coldLevel, extra, dressingLevel
        )
    }

    // Compares dayKey with three decoded keys: a match gives true and any other key gives false.
    // The result is also written to isSpecial, so even a plain check changes state.
    fun isSpecialDay(): Boolean {
        isSpecial = when (dayKey) {
            StringDecoder.decodeString(byteArrayOf(), 134) -> true
            StringDecoder.decodeString(byteArrayOf(), 24) -> true
            StringDecoder.decodeString(byteArrayOf(), 253) -> true
            else -> false
        }
        return isSpecial
    }

    // Combines fields with the usual multiplier of 31, over the same fields that equals compares;
    // tempLevel, highLevel, lowLevel, sourceType and dateText are left out, and dayKey counts only
    // through isSpecialDay.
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
        // Int fields are added as they are; for example, a running result of 2 and a windLevel of
        // 3 give 31 * 2 + 3 = 65.
        result = 31 * result + windLevel
        result = 31 * result + uvIndex.hashCode()
        result = 31 * result + airQualityLevel
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunrise.hashCode()
        result = 31 * result + sunset.hashCode()
        result = 31 * result + moonset.hashCode()
        // A null date or calendar adds 0 in place of a hash.
        result = 31 * result + (recordDate?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + hint.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + lifeLevel.hashCode()
        result = 31 * result + coldLevel.hashCode()
        // Reading dateString here may first derive it from calendar and cache it, so hashing can
        // fill that field.
        result = 31 * result + dateString.hashCode()
        // Two items with different dayKey values still hash alike here when both are special or
        // both are not.
        result = 31 * result + isSpecialDay().hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + dressingLevel.hashCode()
        return result
    }

    // Checks the same fields that hashCode uses, so equal items give equal hash codes; the exact
    // class check means a subclass instance never equals a plain ListItem.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ListItem
        // CharSequence fields compare through the equals of their runtime type, so a String never
        // equals a non-String sequence that has the same characters.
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
        // Reading dateString on either side may first derive it from that item's calendar.
        if (dateString != other.dateString) return false
        // Both calls rewrite isSpecial on their own items.
        if (this.isSpecialDay() != other.isSpecialDay()) return false
        if (extra != other.extra) return false
        if (dressingLevel != other.dressingLevel) return false
        return true
    }

    // Puts a decoded label before each value and ends with a closing parenthesis; sourceType
    // appears here, while dayKey, dateString, dateText and isSpecial do not.
    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 27) + tempLevel +
                StringDecoder.decodeString(byteArrayOf(), 133) + highLevel +
                StringDecoder.decodeString(byteArrayOf(), 92) + lowLevel +
                StringDecoder.decodeString(byteArrayOf(), 62) + temperature +
                StringDecoder.decodeString(byteArrayOf(), 66) + tempLow +
                StringDecoder.decodeString(byteArrayOf(), 251) + tempHigh +
                StringDecoder.decodeString(byteArrayOf(), 156) + weatherCode +
                StringDecoder.decodeString(byteArrayOf(), 34) + windName +
                StringDecoder.decodeString(byteArrayOf(), 41) + sourceType +
                StringDecoder.decodeString(byteArrayOf(), 28) + humidity +
                StringDecoder.decodeString(byteArrayOf(), 219) + precipitation +
                StringDecoder.decodeString(byteArrayOf(), 185) + windDirection +
                StringDecoder.decodeString(byteArrayOf(), 83) + windSpeed +
                StringDecoder.decodeString(byteArrayOf(), 70) + windLevel +
                StringDecoder.decodeString(byteArrayOf(), 49) + uvIndex +
                StringDecoder.decodeString(byteArrayOf(), 87) + airQualityLevel +
                StringDecoder.decodeString(byteArrayOf(), 60) + airQuality +
                StringDecoder.decodeString(byteArrayOf(), 65) + visibility +
                StringDecoder.decodeString(byteArrayOf(), 31) + sunrise +
                StringDecoder.decodeString(byteArrayOf(), 19) + sunset +
                StringDecoder.decodeString(byteArrayOf(), 55) + moonset +
                StringDecoder.decodeString(byteArrayOf(), 61) + recordDate +
                StringDecoder.decodeString(byteArrayOf(), 62) + calendar +
                StringDecoder.decodeString(byteArrayOf(), 52) + hint +
                StringDecoder.decodeString(byteArrayOf(), 37) + description +
                StringDecoder.decodeString(byteArrayOf(), 243) + lifeLevel +
                StringDecoder.decodeString(byteArrayOf(), 237) + coldLevel +
                StringDecoder.decodeString(byteArrayOf(), 185) + extra +
                StringDecoder.decodeString(byteArrayOf(), 71) + dressingLevel + ")"
    }

}
