package app.weather.core.common.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** The day of the month of [date]. */
    fun toDayNumber(date: Date?): Int {
        val calendar = Calendar.getInstance()
        if (date != null) calendar.time = date
        return calendar.get(Calendar.DAY_OF_MONTH)
    }
}
