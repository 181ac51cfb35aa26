/*
 * Computes calendar-day distances between millisecond timestamps in the device's default time
 * zone, and formats or parses dates with patterns in the default locale. isToday and daysSince
 * measure from the current time through the private daysBetween, which counts day-of-year
 * differences rather than 24-hour spans. formatMillis wraps a timestamp in a Date and hands it to
 * formatDate. The object keeps no mutable state, and each call builds its own Calendar or
 * SimpleDateFormat.
 */
package app.crash.handler

import com.app.util.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateUtils {

    @JvmField
    val DECODED_TEXT_60 = StringDecoder.decodeString(byteArrayOf(), 60)
    @JvmField
    val DECODED_TEXT_80 = StringDecoder.decodeString(byteArrayOf(), 80)
    @JvmField
    val DECODED_TEXT_170 = StringDecoder.decodeString(byteArrayOf(), 170)
    @JvmField
    val DECODED_TEXT_189 = StringDecoder.decodeString(byteArrayOf(), 189)
    @JvmField
    val DECODED_TEXT_49 = StringDecoder.decodeString(byteArrayOf(), 49)
    @JvmField
    val DECODED_TEXT_84 = StringDecoder.decodeString(byteArrayOf(), 84)

    /**
     * True only on the same calendar day as now, and a later time on the same day also counts
     * because daysBetween puts its inputs in order.
     */
    fun isToday(timeStamp: Long): Boolean {
        return daysSince(timeStamp) == 0
    }

    fun daysSince(timestamp: Long): Int {
        val now = Date().time
        return daysBetween(timestamp, now)
    }

    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }

    fun parseDate(dateString: String, pattern: String): Date? {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        try {
            return sdf.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The arguments may come in either order, and the result is never negative.
     */
    private fun daysBetween(startTimeStamp: Long, endTimeStamp: Long): Int {
        var start = startTimeStamp
        var end = endTimeStamp
        if (start >= end) {
            val temp = start
            start = end
            end = temp
        }

        val calendar = Calendar.getInstance()
        val ncalendar = Calendar.getInstance()
        calendar.timeInMillis = start
        ncalendar.timeInMillis = end

        val scurrentYear = calendar.get(Calendar.YEAR)
        val ecurrentYear = ncalendar.get(Calendar.YEAR)

        var totalDays = 0

        // Across years, the total is the days left in the start year, plus the full length of each
        // year in between, plus the end date's day of year. Starting on day 364 of a 365-day year
        // and ending on day 2 two years later, with a 365-day year between, gives 1 + 365 + 2 =
        // 368.
        if (ecurrentYear > scurrentYear) {
            val currentYear = calendar.get(Calendar.DAY_OF_YEAR)
            val nextYear = ncalendar.get(Calendar.DAY_OF_YEAR)

            var currentDay: Int
            for (i in scurrentYear..ecurrentYear) {
                if (i == scurrentYear) {
                    val ISleapYear = GregorianCalendar().isLeapYear(scurrentYear)
                    if (ISleapYear) {
                        currentDay = 366 - currentYear
                        totalDays = totalDays + currentDay
                    } else {
                        currentDay = 365 - currentYear
                        totalDays = totalDays + currentDay
                    }
                } else if (i == ecurrentYear) {
                    totalDays = totalDays + nextYear
                } else {
                    val ISleapYear = GregorianCalendar().isLeapYear(i)
                    if (ISleapYear) {
                        totalDays = totalDays + 366
                    } else {
                        totalDays = totalDays + 365
                    }
                }
            }
            return totalDays
        } else if (ecurrentYear == scurrentYear) {
            // Within one year, days 60 and 62 give 2, even when the two times are only minutes
            // apart across midnight.
            totalDays = ncalendar.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)
        }
        return totalDays
    }

    
    fun formatMillis(timeMillis: Long, pattern: String): String {
        return formatDate(Date(timeMillis), pattern)
    }
}
