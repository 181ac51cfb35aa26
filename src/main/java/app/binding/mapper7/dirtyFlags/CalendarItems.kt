package app.binding.mapper7.dirtyFlags

import java.util.Date

/** A weekday heading of the month grid; [dayOfWeek] counts as Calendar.DAY_OF_WEEK does (1 = Sunday). */
data class MenuItem(val title: String, val dayOfWeek: Int)

/**
 * One day cell of the month grid: the day number, its weather icon (-1 for none), the two figures shown under it
 * (the day's high and low), whether it is the first forecast day, and its date. A cell with an empty title is a
 * blank before the first day of the month.
 */
data class DatedImage(
    val title: String,
    val iconRes: Int = -1,
    val date: Int = 0,
    val time: Int = 0,
    val selected: Boolean = false,
    val day: Date = Date()
) {
    /** The icon under the name the pager's date lookup reads. */
    val imageIndex: Int
        get() = iconRes
}

/** One month page of the calendar: the month (1-12) and its cells (headings, then blanks and days). */
data class PageItem(val month: Int, val items: List<Any>)
