/*
 * Holds one weather record: the constructor fields carry ilLIIlLl1LI keys, and the body properties
 * hold labels and view texts that callers set or that getters derive. The getters of date,
 * cachedDate and dateString each fill their field once when it is empty, from the current time or
 * from calendar through TimeHelper. rainy is worked out again from cachedDate on every read.
 * duplicate rebuilds only the constructor fields, and clone adds sourceType on top. equals and
 * hashCode skip the three level integers and most body properties, and both read cachedDate, so
 * comparing or hashing can fill it.
 */
package app.geo.base

import com.app.util.StringDecoder
import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 天气信息实体
 */
data class Weather(
    @ilLIIlLl1LI("tlv")
    var tempLevel: Int = 0,
    @ilLIIlLl1LI("thlv")
    var highLevel: Int = 0,
    @ilLIIlLl1LI("tllv")
    var lowLevel: Int = 0,

    @ilLIIlLl1LI("t")
    var temperature: CharSequence = "",
    @ilLIIlLl1LI("tl")
    var tempLow: CharSequence = "",
    @ilLIIlLl1LI("th")
    var tempHigh: CharSequence = "",
    @ilLIIlLl1LI("wc")
    var weatherCode: CharSequence = "",

    @ilLIIlLl1LI("wn")
    var windName: CharSequence = "",
    @ilLIIlLl1LI("hu")
    var humidity: CharSequence = "",
    @ilLIIlLl1LI("pr")
    var precipitation: CharSequence = "",

    @ilLIIlLl1LI("wd")
    var windDirection: CharSequence = "",
    @ilLIIlLl1LI("wi")
    var windSpeed: CharSequence = "",
    @ilLIIlLl1LI("wlv")
    var windLevel: Int = 0,

    @ilLIIlLl1LI("uv")
    var uvIndex: CharSequence = "",
    @ilLIIlLl1LI("aqilv")
    var airQualityLevel: Int = 0,
    @ilLIIlLl1LI("aqi")
    var airQuality: CharSequence = "",
    @ilLIIlLl1LI("vis")
    var visibility: CharSequence = "",

    @ilLIIlLl1LI("srt")
    var sunrise: CharSequence = "",
    @ilLIIlLl1LI("sst")
    var sunset: CharSequence = "",
    @Transient
    var moonset: CharSequence = "",

    @Transient
    var recordDate: Date? = null,

    @Transient
    var calendar: Calendar? = null,

    @ilLIIlLl1LI("h")
    var hour: CharSequence = "",
    @ilLIIlLl1LI("d")
    var day: CharSequence = "",

    @ilLIIlLl1LI("lifeLv")
    var lifeLevel: CharSequence = "",
    @ilLIIlLl1LI("coldLv")
    var coldLevel: CharSequence = "",

    @ilLIIlLl1LI("")
    var extraNote: CharSequence = "",
    @ilLIIlLl1LI("dressingLv")
    var dressingLevel: CharSequence = ""
) {

    // 为空时用当前时间格式化填充
    @ilLIIlLl1LI("date")
    var date: CharSequence = ""
        get() {
            // An empty value is replaced by the current time, formatted with the decoded pattern,
            // and stored. The first read therefore fixes the date, and later reads return that
            // same text after the clock moves on. A non-empty value set by a caller is kept as it
            // is. This property is not part of equals or hashCode.
            if (field.isNullOrEmpty()) {
                val s: String = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 224)).format(Calendar.getInstance().time)
                field = s
            }
            return field
        }

    // This property is declared in the body, so duplicate and clone reset it to empty, and equals
    // and hashCode ignore it. The same holds for windLabel below.
    @ilLIIlLl1LI("wcn")
    var windClassName: CharSequence = ""

    @ilLIIlLl1LI("wnn")
    var windLabel: CharSequence = ""

    // 为空时由 calendar 生成并缓存
    @Transient
    var cachedDate: String = ""
        get() {
            // While calendar is null the field stays empty, and each read tries again. Once a
            // label is stored, later changes to calendar do not refresh it until the field is set
            // back to empty.
            if (field.isNullOrEmpty()) {
                calendar?.let {
                    field = TimeHelper.relativeDayLabel(it)
                }
            }
            return field
        }

    // 每次读取时按 cachedDate 是否为三个特定标签之一重新计算
    @Transient
    var rainy: Boolean = false
        get() {
            // Any value given through the setter is overwritten here. The result depends only on
            // whether cachedDate equals one of the three decoded labels, and reading it may first
            // store cachedDate from calendar.
            field = when (cachedDate) {
                StringDecoder.decodeString(byteArrayOf(), 213) -> true
                StringDecoder.decodeString(byteArrayOf(), 74) -> true
                StringDecoder.decodeString(byteArrayOf(), 25) -> true
                else -> false
            }
            return field
        }

    // the icon a binding adapter last drew for this record, 0 until one is drawn
    @Transient
    var sourceType: Int = 0

    // the weekday label of the calendar, as the views read it
    @Transient
    var dateString: String = ""
        get() {
            // Like cachedDate, it stays empty and retries on each read while calendar is null, and
            // after that it keeps its first label even if calendar changes.
            if (field.isEmpty()) {
                calendar?.let { field = TimeHelper.shortDayLabel(it) }
            }
            return field
        }

    /** The record's day text ("d") and relative day label, as the cards read them. */
    val description: CharSequence get() = day
    // Reading dayKey runs the cachedDate getter, so it may compute and store the label from
    // calendar.
    val dayKey: String get() = cachedDate

    /** The day's high, as the cards read it. */
    val hint: CharSequence get() = tempHigh

    // This property and the ones after it are outside the constructor. duplicate leaves them at
    // their defaults, and equals and hashCode ignore them. dayIndex is still printed by toString.
    @Transient
    var coldIndex: Int = 0

    @Transient
    var dayIndex: Int = 0

    // set by WeatherMapper (WeatherAccessors.kt)
    @Transient
    var conditionText: CharSequence = ""

    @Transient
    var lateWeatherCode: CharSequence = ""

    @Transient
    var comfort: CharSequence = ""

    @Transient
    var carWashing: CharSequence = ""

    @Transient
    var percentage: CharSequence = ""

    @Transient
    var score: CharSequence = ""

    // The 28 constructor values are passed by position, so their order must match the constructor.
    // Many neighbours are all CharSequence, so a swap would still compile. The copy shares the
    // same Date and Calendar objects, so changing one record's calendar changes the other's. Body
    // properties such as date, cachedDate and conditionText start from their defaults in the copy.
    fun duplicate(): Weather {
        return Weather(
            tempLevel, highLevel, lowLevel, temperature, tempLow, tempHigh, weatherCode,
            windName, humidity, precipitation, windDirection, windSpeed, windLevel, uvIndex,
            airQualityLevel, airQuality, visibility, sunrise, sunset, moonset, recordDate,
            calendar, hour, day, lifeLevel, coldLevel, extraNote, dressingLevel
        )
    }

    // the texts the home weather view model reads: an hour's condition and temperature,
    // a day's label and high, the weather now's wind and air quality, and the coming hours' summary
    fun description(): CharSequence = conditionText
    fun temperature(): CharSequence = temperature
    // Returns the description property, which is day, not the description() function, which
    // returns conditionText.
    fun primaryText(): CharSequence = description
    fun secondaryText(): CharSequence = hint
    fun category(): CharSequence = windDirection
    fun level(): Int = windLevel
    fun summary(): CharSequence = airQuality
    // moonset takes part in equals and hashCode. Calling this on a record held in a hash-based
    // collection changes its hash.
    fun setNotice(notice: CharSequence) { moonset = notice }

    /** A copy that keeps the icon drawn for this record. */
    fun clone(): Weather = duplicate().also { it.sourceType = sourceType }

    // Joins a decoded label before each value and ends with ")". It prints dayIndex, which equals
    // ignores, and leaves out date, cachedDate and rainy.
    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 105) + tempLevel +
            StringDecoder.decodeString(byteArrayOf(), 186) + highLevel +
            StringDecoder.decodeString(byteArrayOf(), 175) + lowLevel +
            StringDecoder.decodeString(byteArrayOf(), 109) + temperature +
            StringDecoder.decodeString(byteArrayOf(), 31) + tempLow +
            StringDecoder.decodeString(byteArrayOf(), 247) + tempHigh +
            StringDecoder.decodeString(byteArrayOf(), 249) + weatherCode +
            StringDecoder.decodeString(byteArrayOf(), 5) + windName +
            StringDecoder.decodeString(byteArrayOf(), 110) + dayIndex +
            StringDecoder.decodeString(byteArrayOf(), 71) + humidity +
            StringDecoder.decodeString(byteArrayOf(), 86) + precipitation +
            StringDecoder.decodeString(byteArrayOf(), 53) + windDirection +
            StringDecoder.decodeString(byteArrayOf(), 56) + windSpeed +
            StringDecoder.decodeString(byteArrayOf(), 238) + windLevel +
            StringDecoder.decodeString(byteArrayOf(), 240) + uvIndex +
            StringDecoder.decodeString(byteArrayOf(), 187) + airQualityLevel +
            StringDecoder.decodeString(byteArrayOf(), 240) + airQuality +
            StringDecoder.decodeString(byteArrayOf(), 251) + visibility +
            StringDecoder.decodeString(byteArrayOf(), 239) + sunrise +
            StringDecoder.decodeString(byteArrayOf(), 42) + sunset +
            StringDecoder.decodeString(byteArrayOf(), 171) + moonset +
            StringDecoder.decodeString(byteArrayOf(), 139) + recordDate +
            StringDecoder.decodeString(byteArrayOf(), 66) + calendar +
            StringDecoder.decodeString(byteArrayOf(), 211) + hour +
            StringDecoder.decodeString(byteArrayOf(), 209) + day +
            StringDecoder.decodeString(byteArrayOf(), 66) + lifeLevel +
            StringDecoder.decodeString(byteArrayOf(), 82) + coldLevel +
            StringDecoder.decodeString(byteArrayOf(), 196) + extraNote +
            StringDecoder.decodeString(byteArrayOf(), 253) + dressingLevel + ")"
    }

    // Folds the fields with a multiplier of 31. For example, a running result r becomes 31 * r + 3
    // when windLevel is 3. The Int fields are added directly, and a null recordDate or calendar
    // adds 0. It covers exactly the fields equals compares, in the same order, so equal records
    // get equal hashes.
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
        result = 31 * result + hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + lifeLevel.hashCode()
        result = 31 * result + coldLevel.hashCode()
        // Both getters may run here, and storing a cachedDate label can change the hash between
        // two calls. rainy follows from cachedDate, so it adds no separate distinction.
        result = 31 * result + cachedDate.hashCode()
        result = 31 * result + rainy.hashCode()
        result = 31 * result + extraNote.hashCode()
        result = 31 * result + dressingLevel.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null and for any object whose runtime class differs.
        if (javaClass != other?.javaClass) return false

        other as Weather

        // The CharSequence fields are compared with the objects' own equals. A String and a
        // StringBuilder with the same characters therefore count as different.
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
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (lifeLevel != other.lifeLevel) return false
        if (coldLevel != other.coldLevel) return false
        // other.cachedDate runs the other record's getter too, so a comparison can store a label
        // on both records.
        if (cachedDate != other.cachedDate) return false
        if (rainy != other.rainy) return false
        if (extraNote != other.extraNote) return false
        if (dressingLevel != other.dressingLevel) return false
        return true
    }
}
