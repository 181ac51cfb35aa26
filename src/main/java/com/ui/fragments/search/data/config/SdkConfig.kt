package com.ui.fragments.search.data.config

import com.app.util.StringDecoder
import app.crypto.aes.log.printer.JsonLogger
import app.binding.feature.home.config.UpdateConfig
import app.crypto.aes.NetworkHelper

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

    /** The same logger, under the name the content feed writes through. */
    @JvmField
    val LOG_CHANNEL: JsonLogger = this

    /** This logger, for the callers that reach it as SdkConfig.INSTANCE. */
    val INSTANCE: JsonLogger
        get() = this

    fun getAppCode(): String = sdkKey

    @JvmStatic
    fun getInstance(): SdkConfig = this

    /** How long a loaded content session stays current: the hot list's update interval. */
    fun getExpiry(): Long = UpdateConfig.instance.updateIntervalMillis

    fun isConnected(): Boolean = NetworkHelper.isNetworkConnected()

    fun setAppCode(appCode: String) {
        sdkKey = appCode
    }
}
