package app.core.util.log

/** The fragment logger under the name the calendar observer logs by. */
typealias Logger = app.fragment.util.Logger2
