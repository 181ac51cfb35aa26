package app.ui.core.log

import app.fragment.util.Logger2

/** Debug logging of the calendar pager, through the fragment logger. */
object Logger {
    fun debug(msg: String) = Logger2.logDebug(msg)
}
