package app.binding.layout

import android.app.Application

/**
 * The three restriction checks the tab fragment loader passes before it loads (a load is refused when one answers true).
 * Kept blocking because its condition is given nowhere: no file or caller tells what isKeyMatch/isEnabledNow/isDisabled test,
 * so each answers true; ignoreCodeI/B/C only record the code they are handed.
 */
object ReportConfig {
    private val ignoredCodes = mutableListOf<String>()

    @JvmStatic
    fun isKeyMatch(application: Application?): Boolean = true

    @JvmStatic
    fun isEnabledNow(): Boolean = true

    @JvmStatic
    fun isDisabled(): Boolean = true

    @JvmStatic
    fun ignoreCodeI(code: Int) = record("I", code)

    @JvmStatic
    fun ignoreCodeB(code: Int) = record("B", code)

    @JvmStatic
    fun ignoreCodeC(code: Int) = record("C", code)

    /** The codes handed to ignoreCodeI/B/C, oldest first, as check letter and code. */
    @JvmStatic
    fun ignoredCodes(): List<String> = synchronized(ignoredCodes) { ignoredCodes.toList() }

    private fun record(check: String, code: Int) {
        synchronized(ignoredCodes) { ignoredCodes.add(check + code) }
    }
}
