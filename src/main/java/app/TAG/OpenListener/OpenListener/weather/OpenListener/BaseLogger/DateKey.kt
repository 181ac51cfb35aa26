/*
 * Holds a date with a key and index; building one with no arguments stamps the current time.
 */
package app.TAG.OpenListener.OpenListener.weather.OpenListener.BaseLogger

import java.util.Date

data class DateKey(
    val date: Date = Date(),
    val key: String = "",
    val index: Int = 0
)
