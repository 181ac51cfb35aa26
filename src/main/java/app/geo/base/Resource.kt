/*
 * Stateless helpers that turn raw weather readings and dates into display text, icon codes and
 * colors. Index lookups either clamp their input or bucket it by fixed thresholds before reading
 * private tables. Wind direction is found by a binary search over angle sectors, and Beaufort and
 * AQI values are bucketed by hard-coded limits. Date helpers format through a SimpleDateFormat
 * built per call and compare Calendar fields against Calendar.getInstance(). Every property is a
 * val set at initialization, so calls may come in any order.
 */
package app.geo.base

import android.annotation.SuppressLint
import com.app.util.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object Resource {

    fun intText(i: Int): String = i.toString().plus("")

    fun dayName(day: Int): String {
        // Out-of-range input is clamped rather than rejected: a negative day reads the first entry
        // and any day past the end reads the last, so with seven entries day 9 would read index 6.
        val index = when {
            day < 0 -> 0
            day >= dayNames.size -> dayNames.lastIndex
            else -> day
        }
        return dayNames[index]
    }

    /**
     * Each parser forwards to a different IconResolver mapping: label codes to the secondary one,
     * level codes to the tertiary one and color codes to the primary one.
     */
    fun parseLabelCode(code: String): Int = IconResolver.mapKeyToIconSecondary(code)
    fun parseLevelCode(code: String): Int = IconResolver.mapKeyToIconTertiary(code)
    fun parseColorCode(code: String): Int = IconResolver.mapKeyToIconPrimary(code)

    fun levelName(level: Int): String {
        // Same clamping as dayName: below zero reads index 0, past the end reads lastIndex.
        val index = when {
            level < 0 -> 0
            level >= levelNames.size -> levelNames.lastIndex
            else -> level
        }
        return levelNames[index]
    }

    fun periodName(period: Int): String {
        // Same clamping as dayName and levelName.
        val index = when {
            period < 0 -> 0
            period >= periodNames.size -> periodNames.lastIndex
            else -> period
        }
        return periodNames[index]
    }

    /** Pairs a known label with its value; unknown labels get a fallback pair. */
    fun pairForCode(v: CharSequence): Pair<String, String> = when (v.toString()) {
        // A matched branch keeps the caller's text as the first element and pairs it with a
        // decoded value; only the else branch replaces both elements.
        StringDecoder.decodeString(byteArrayOf(), 207) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 237)
        StringDecoder.decodeString(byteArrayOf(), 243) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 23)
        StringDecoder.decodeString(byteArrayOf(), 175) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 250)
        StringDecoder.decodeString(byteArrayOf(), 149) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 57)
        else -> StringDecoder.decodeString(byteArrayOf(), 89) to StringDecoder.decodeString(byteArrayOf(), 247)
    }

    /** Pairs a known label with its value; unknown labels get a fallback pair. */
    fun pairForLevel(v: CharSequence): Pair<String, String> = when (v.toString()) {
        // Matching uses v.toString(), so any CharSequence with the same characters selects the
        // same branch as a String would.
        StringDecoder.decodeString(byteArrayOf(), 84) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 206)
        StringDecoder.decodeString(byteArrayOf(), 14) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 223)
        StringDecoder.decodeString(byteArrayOf(), 133) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 249)
        StringDecoder.decodeString(byteArrayOf(), 230) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 227)
        StringDecoder.decodeString(byteArrayOf(), 113) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 217)
        StringDecoder.decodeString(byteArrayOf(), 195) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 157)
        StringDecoder.decodeString(byteArrayOf(), 152) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 145)
        StringDecoder.decodeString(byteArrayOf(), 77) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 172)
        else -> StringDecoder.decodeString(byteArrayOf(), 147) to StringDecoder.decodeString(byteArrayOf(), 92)
    }

    /** Pairs a known label with its value; unknown labels get a fallback pair. */
    fun pairForType(v: CharSequence): Pair<String, String> = when (v.toString()) {
        // Same structure as pairForCode: the first element echoes the input unless no label
        // matches.
        StringDecoder.decodeString(byteArrayOf(), 237) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 235)
        StringDecoder.decodeString(byteArrayOf(), 31) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 18)
        StringDecoder.decodeString(byteArrayOf(), 244) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 152)
        StringDecoder.decodeString(byteArrayOf(), 222) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 14)
        StringDecoder.decodeString(byteArrayOf(), 179) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 221)
        StringDecoder.decodeString(byteArrayOf(), 245) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 223)
        StringDecoder.decodeString(byteArrayOf(), 66) -> v.toString() to StringDecoder.decodeString(byteArrayOf(), 148)
        else -> StringDecoder.decodeString(byteArrayOf(), 6) to StringDecoder.decodeString(byteArrayOf(), 129)
    }

    /** Wind direction name for an angle in degrees, found by binary search over the sector ranges */
    fun windDirectionName(angleDeg: Float): String {
        // The search needs the sectors sorted and touching end to end. A shared bound goes to
        // whichever sector is probed first: for 15.0, mid 4 (165..195) sends high to 3, then mid 1
        // (15..75) contains it, so index 1 wins over index 0.
        val ranges = beaufortRanges
        var low = 0
        var high = ranges.lastIndex
        while (low <= high) {
            val mid = (low + high) ushr 1
            val range = ranges[mid]
            when {
                // The direction name gets a fixed suffix character appended.
                angleDeg in range -> return "${windDirectionNames[mid]}\u98ce"
                angleDeg < range.start -> high = mid - 1
                else -> low = mid + 1
            }
        }
        // Reached when no sector contains the angle: negative values, values above 360, and NaN,
        // which fails both the containment and less-than tests and so walks low past high.
        return StringDecoder.decodeString(byteArrayOf(), 164)
    }

    /** Beaufort scale name for a wind speed */
    fun beaufortName(speedMs: Float): String {
        // beaufortLevel yields 0..12, so the array is read at those indexes.
        val map = beaufortNames
        return map[beaufortLevel(speedMs)]
    }

    /** Beaufort level for a wind speed in m/s */
    fun beaufortLevel(speedMs: Float): Int = when {
        // Each bound is exclusive: 5.5 gives 4 while 5.49 gives 3. Negative speeds give 0, and NaN
        // fails every comparison and lands on 12.
        speedMs < 0.3f -> 0
        speedMs < 1.6f -> 1
        speedMs < 3.4f -> 2
        speedMs < 5.5f -> 3
        speedMs < 8.0f -> 4
        speedMs < 10.8f -> 5
        speedMs < 13.9f -> 6
        speedMs < 17.2f -> 7
        speedMs < 20.8f -> 8
        speedMs < 24.5f -> 9
        speedMs < 28.5f -> 10
        speedMs < 32.7f -> 11
        else -> 12
    }

    /** Time text split into hours and minutes → minutes of day */
    fun minutesOfTime(text: String): Int {
        // Empty text short-circuits to 0 before splitting.
        if (text.isEmpty()) return 0
        val sp = text.split(*charArrayOf())
        // Fewer than two parts also yields 0 instead of failing.
        if (sp.size < 2) return 0
        // Unparseable parts count as 0, so parts "7" and "30" give 450, and "7" with "xx" gives
        // 420.
        return (sp[0].toIntOrNull() ?: 0) * 60 + (sp[1].toIntOrNull() ?: 0)
    }

    /** Calendar → minutes of day */
    fun minutesOfDay(cal: Calendar): Int =
        cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)

    /**
     * toInt() throws NumberFormatException if the formatted text is not a plain integer.
     */
    fun hourOf(date: Date): Int = formatDate(date, StringDecoder.decodeString(byteArrayOf(), 115)).toInt()

    /**
     * A new SimpleDateFormat is built for each call, so no formatter instance is shared between
     * threads. It uses the default locale and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, format: String = StringDecoder.decodeString(byteArrayOf(), 175)): String =
        SimpleDateFormat(format).format(date)

    /** This object, for the callers that reach it as TimeHelper.instance. */
    val instance: Resource
        get() = this

    /**
     * Alias for formatDate that always takes an explicit pattern.
     */
    fun format(date: Date, format: String): String = formatDate(date, format)

    /** Relative day label */
    fun relativeDayLabel(cal: Calendar): String = dayLabel(cal, relative = true)

    /**
     * Only DAY_OF_YEAR is compared, so the year of either calendar plays no part. Differences of
     * -1 through 2 return fixed labels; any other difference, such as 3, falls through to the
     * weekday label.
     */
    fun dayLabel(cal: Calendar, relative: Boolean): String {
        val now = Calendar.getInstance()
        if (relative) {
            when (cal.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR)) {
                -1 -> return StringDecoder.decodeString(byteArrayOf(), 32)
                0  -> return StringDecoder.decodeString(byteArrayOf(), 191)
                1  -> return StringDecoder.decodeString(byteArrayOf(), 13)
                2  -> return StringDecoder.decodeString(byteArrayOf(), 175)
            }
        }
        // DAY_OF_WEEK is compared against the seven Calendar weekday constants; the else branch
        // covers any other value.
        return when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY    -> StringDecoder.decodeString(byteArrayOf(), 246)
            Calendar.TUESDAY   -> StringDecoder.decodeString(byteArrayOf(), 153)
            Calendar.WEDNESDAY -> StringDecoder.decodeString(byteArrayOf(), 198)
            Calendar.THURSDAY  -> StringDecoder.decodeString(byteArrayOf(), 43)
            Calendar.FRIDAY    -> StringDecoder.decodeString(byteArrayOf(), 150)
            Calendar.SATURDAY  -> StringDecoder.decodeString(byteArrayOf(), 87)
            Calendar.SUNDAY    -> StringDecoder.decodeString(byteArrayOf(), 15)
            else -> StringDecoder.decodeString(byteArrayOf(), 67)
        }
    }

    /** Weekday label without relative day names */
    fun shortDayLabel(cal: Calendar) = dayLabel(cal, false)

    /**
     * Air quality name for an AQI value.
     */
    fun airQualityName(aqi: Int): String =
        airQualityNames[levelIndex(aqi)]

    /**
     * Color for an AQI value.
     */
    fun colorForAqi(aqi: Int): Int = levelColors[levelIndex(aqi)]

    /**
     * Bounds are exclusive: 49 gives 0 and 50 gives 1. Anything from 300 up gives 5, and negatives
     * give 0, so results span 0..5.
     */
    fun levelIndex(aqi: Int) = when {
        aqi < 50  -> 0
        aqi < 100 -> 1
        aqi < 150 -> 2
        aqi < 200 -> 3
        aqi < 300 -> 4
        else      -> 5
    }


    /**
     * An empty list returns a fixed pair instead of numbers.
     */
    fun minMaxOf(list: List<Int>): Pair<String, String> {
        if (list.isEmpty()) return StringDecoder.decodeString(byteArrayOf(), 63) to StringDecoder.decodeString(byteArrayOf(), 237)
        var min = list[0]; var max = min
        // Single pass seeded with the first element: [3, 9, 1] gives ("1", "9").
        for (v in list) { if (v>max) max=v; if (v<min) min=v }
        return "$min" to "$max"
    }

    /**
     * Going through toInt() and back drops leading zeros, so formatted text "07" becomes "7".
     */
    fun hourText(value: Date): String = formatDate(value, StringDecoder.decodeString(byteArrayOf(), 170)).toInt().toString().plus("")

    /**
     * Only the upper bound is checked, so any earlier day of the year counts as within range. With
     * today at day 100 and days 2, day 102 gives true, 103 gives false and 90 gives true.
     */
    fun isWithinDays(cal: Calendar, days: Int): Boolean {
        val now = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val day = cal.get(Calendar.DAY_OF_YEAR)
        return (day - now) <= days
    }


    /**
     * Two days ahead or any earlier day of the year counts as recent.
     */
    fun isRecent(cal: Calendar) = isWithinDays(cal, 2)


    /**
     * Read only through dayName's clamped lookup.
     */
    private val dayNames: List<String> = listOf()

    /**
     * Read only through levelName's clamped lookup.
     */
    private val levelNames: List<String> = listOf()
    /**
     * Read only through periodName's clamped lookup.
     */
    private val periodNames: List<String> = listOf()

    /** Angle sectors in degrees, indexed like windDirectionNames */
    private val beaufortRanges: List<ClosedFloatingPointRange<Float>> = listOf(
        0.0f..15.0f, 15.0f..75.0f, 75.0f..105.0f,
        105.0f..165.0f, 165.0f..195.0f,
        195.0f..255.0f, 255.0f..285.0f,
        285.0f..345.0f, 345.0f..360.0f
    )

    /**
     * Read at the index the sector search finds, so indexes 0..8.
     */
    private val windDirectionNames: List<String> = listOf()

    /**
     * Indexed by beaufortLevel results 0..12.
     */
    private val beaufortNames: Array<String> = arrayOf()

    /**
     * Six entries, one for each levelIndex result 0..5. They are decoded once, when the object is
     * initialized.
     */
    private val airQualityNames = arrayOf(
        StringDecoder.decodeString(byteArrayOf(), 96), StringDecoder.decodeString(byteArrayOf(), 73), StringDecoder.decodeString(byteArrayOf(), 178),
        StringDecoder.decodeString(byteArrayOf(), 233), StringDecoder.decodeString(byteArrayOf(), 86), StringDecoder.decodeString(byteArrayOf(), 197)
    )

    /** Colors, indexed like airQualityNames */
    private val levelColors = intArrayOf()

}
