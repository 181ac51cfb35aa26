package app.common.string

/** Starts log lines. */
object StringBuilderFactory {
    /** A builder that holds [first]. */
    @JvmStatic
    fun startingWith(first: Char): StringBuilder = StringBuilder().append(first)
}
