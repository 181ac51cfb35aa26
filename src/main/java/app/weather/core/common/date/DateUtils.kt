package app.weather.core.common.date

import java.util.Calendar
import java.util.Date

object DateUtils {

    /** [date] in [pattern], through [app.crash.handler.DateUtils.formatDate]. */
    fun format(date: Date, pattern: String): String = app.crash.handler.DateUtils.formatDate(date, pattern)

    /** The day of the month of [date]. */
    fun toDayNumber(date: Date?): Int {
        val calendar = Calendar.getInstance()
        if (date != null) calendar.time = date
        return calendar.get(Calendar.DAY_OF_MONTH)
    }
}
