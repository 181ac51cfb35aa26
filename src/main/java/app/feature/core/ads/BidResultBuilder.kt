package app.feature.core.ads

import android.app.Application
import android.content.Context
import app.binding.layout.ReportConfig

/**
 * The video tab loader's three restriction checks: the same checks as [ReportConfig], whose first takes the application.
 * Kept blocking because its condition is given nowhere (see [ReportConfig]); ignoreCodeI/B/C only record the code.
 */
object BidResultBuilder {
    @JvmStatic
    fun isCodeIActive(context: Context?): Boolean = ReportConfig.isKeyMatch(context?.applicationContext as? Application)

    @JvmStatic
    fun isEnabledNow(): Boolean = ReportConfig.isEnabledNow()

    @JvmStatic
    fun isDisabled(): Boolean = ReportConfig.isDisabled()

    @JvmStatic
    fun ignoreCodeI(code: Int) = ReportConfig.ignoreCodeI(code)

    @JvmStatic
    fun ignoreCodeB(code: Int) = ReportConfig.ignoreCodeB(code)

    @JvmStatic
    fun ignoreCodeC(code: Int) = ReportConfig.ignoreCodeC(code)
}
