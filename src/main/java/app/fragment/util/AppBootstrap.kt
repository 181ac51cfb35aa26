package app.fragment.util

/** Debug log under the name the weather icon binding calls; the work is [Logger2.logDebug]. */
object AppBootstrap {
    @JvmStatic
    fun log(msg: String) = Logger2.logDebug(msg)
}
