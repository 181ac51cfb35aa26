/*
 * Keeps a per-key count that only counts for the current day, stored in preferences as today's
 * formatted date followed by the count. readCount returns zero for any entry whose date part is
 * not today, so a new day starts over without an explicit clear. canShow reads the count and
 * compares it with LIMIT.
 */
package app.limit

import app.prefs.PrefsHelper
import app.strings.app.AdTypeFormatter.ErrorMessageBuilder
import com.app.util.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日次カウンタ
 *
 * 日付が変わったら自動的にリセットされます
 */

object DailyCounter {

    val KEY_PREFIX = StringDecoder.decodeString(byteArrayOf(), 133)

    private fun key(key: String) = ErrorMessageBuilder.concatDecoded(byteArrayOf(), 237, StringBuilder(), key)

    private fun today(): String {
        val fmt = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 14), Locale.getDefault())
        return fmt.format(Date())
    }

    fun readCount(key: String): Int {
        val raw = PrefsHelper.getString6(key(key), "")
        // Missing, malformed or stale entries all read as 0, and so does a count that does not
        // parse as an integer.
        if (raw.isEmpty()) return 0
        val parts = raw.split(StringDecoder.decodeString(byteArrayOf(), 48))
        if (parts.size != 2) return 0
        if (today() != parts[0]) return 0
        return parts[1].toIntOrNull() ?: 0
    }

    fun saveCount(key: String, count: Int): Boolean {
        // Overwrites the entry with today's date, so it also replaces any count left from an
        // earlier day.
        PrefsHelper.putString(key(key), today() + "_" + count)
        return true
    }

    /**
     * With LIMIT 10, counts 0 through 9 pass and 10 or more fail.
     */
    fun isUnderLimit(count: Int): Boolean {
        return count < LIMIT
    }

    const val LIMIT = 10

    fun canShow(key: String): Boolean = isUnderLimit(readCount(key))
}
