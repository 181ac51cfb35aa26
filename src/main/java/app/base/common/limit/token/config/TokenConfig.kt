package app.base.common.limit.token.config

import com.base.common.error.report.ErrorInfo

/** The video tab loader's refusal texts: the same texts as [ErrorInfo], one per restriction check. */
object TokenConfig {
    @JvmStatic
    fun errorMessage(): String = ErrorInfo.errorMessage()

    @JvmStatic
    fun rejectReason(): String = ErrorInfo.keyMatchDetail()

    @JvmStatic
    fun rejectDetail(): String = ErrorInfo.enabledDetail()

    @JvmStatic
    fun rejectSource(): String = ErrorInfo.disabledDetail()
}
