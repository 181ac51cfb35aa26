package app.crash.handler

import app.base.AppContext
import app.base.core.common.util.log.Logger2
import app.codec.strings.decoder.ConstantStrings
import app.codec.text.builder.DecodedStringAppender
import app.security.rootcheck.RootDetector
import app.binding.layout.SdkManager
import app.download.listener.RouteNavigator
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R
import okio.ByteString.Companion.toByteString

/**
 * Builds page addresses and opens them through [RouteNavigator].
 */
object DiagnosticsReporter {

    /**
     * Opens a page whose address carries the SdkManager values as a Base64url query;
     * falls back to a fixed address on error.
     */
    fun sendReport() {
        val path = try {
            val deviceInfo = listOf(
                ConstantStrings.decode(byteArrayOf(), 231) to SdkManager.debugFlag,
                StringDecoder.decode(byteArrayOf(), 125) to SdkManager.storedUserId,
                StringDecoder.decode(byteArrayOf(), 100) to SdkManager.buildId,
            ).map { "${it.first}=${it.second}" }
                .joinToString(ConstantStrings.decode(byteArrayOf(), 85)) { it }

            Logger2.log(ConstantStrings.decode(byteArrayOf(), 45) + deviceInfo)

            // Base64url of the UTF-8 bytes.
            val encoded = deviceInfo.toByteArray().toByteString().base64Url()
            Logger2.log(StringDecoder.decode(byteArrayOf(), 159) + encoded)

            SdkManager.getLanguageValue(StringDecoder.decode(byteArrayOf(), 191)) +
                StringDecoder.decode(byteArrayOf(), 5) + encoded
        } catch (e: Exception) {
            ConstantStrings.decode(byteArrayOf(), 139)
        }
        RouteNavigator.navigateToPage(
            null,
            RouteNavigator.PageArgs(
                url = path,
                title = StringDecoder.decode(byteArrayOf(), 163),
                type = StringDecoder.decode(byteArrayOf(), 236),
            )
        )
    }

    fun shareInfo() {
        val builder = StringBuilder()
            .append(SdkManager.getLanguageValue(StringDecoder.decode(byteArrayOf(), 110)))
        val path = DecodedStringAppender.appendDecodedToString(byteArrayOf(), 255, builder)
        RouteNavigator.navigateToPage(
            null,
            RouteNavigator.PageArgs(
                url = path,
                title = ConstantStrings.decode(byteArrayOf(), 106),
                type = StringDecoder.decode(byteArrayOf(), 5),
            )
        )
    }

    fun reportRootStatus() {
        val path = RootDetector.reportStatus(
            versionCode,
            appName,
            versionInfo
        )
        RouteNavigator.navigateToPage(
            null,
            RouteNavigator.PageArgs(
                url = path,
                title = ConstantStrings.decode(byteArrayOf(), 248),
                type = ConstantStrings.decode(byteArrayOf(), 203),
            )
        )
    }

    fun sendFeedbackMail() {
        val path = RootDetector.buildStatus(
            versionCode,
            appName,
            versionInfo
        )
        RouteNavigator.navigateToPage(
            null,
            RouteNavigator.PageArgs(
                url = path,
                title = ConstantStrings.decode(byteArrayOf(), 239),
                type = ConstantStrings.decode(byteArrayOf(), 189),
            )
        )
    }

    private val appName: String
        get() = AppContext.getString2(R.string.app_name)
    private val versionInfo: String
        get() = SdkManager.channel
    val versionCode: Int
        get() = SdkManager.appVersionCode
}
