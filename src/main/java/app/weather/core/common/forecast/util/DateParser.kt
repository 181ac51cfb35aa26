package app.weather.core.common.forecast.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses the forecast's ISO times ("2024-05-01T08:00+08:00"). */
object DateParser {

    fun parse(text: String): Date {
        // SimpleDateFormat's 'Z' reads the offset without its colon.
        val offset = Regex("([+-]\\d\\d):(\\d\\d)$")
        val plain = offset.replace(text, "$1$2").replace(Regex("Z$"), "+0000")
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.US).parse(plain)!!
    }
}
