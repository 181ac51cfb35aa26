package app.core.strings.format

/** Starts log lines. */
object AdTypeFormatter {
    /** A builder that holds [first]. */
    @JvmStatic
    fun builderOf(first: Char): StringBuilder = StringBuilder().append(first)
}
