package com.ui.fragments.search.data.config

import com.app.util.StringDecoder
import app.crypto.aes.log.printer.JsonLogger

/**
 * sdk配置
 */
object SdkConfig: JsonLogger() {
    private var sdkKey = StringDecoder.decodeString(byteArrayOf(), 21)

    /** The logger the widget pages write through: this config's own. */
    @JvmField
    val LOG_TARGET: JsonLogger = this

    @JvmField
    val DEFAULT: JsonLogger = this

    fun getAppCode(): String = sdkKey

    fun setAppCode(appCode: String) {
        sdkKey = appCode
    }
}
