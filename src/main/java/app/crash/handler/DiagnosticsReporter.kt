package app.crash.handler

import app.base.AppContext
import app.base.core.common.util.log.Logger2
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
    val instance: DiagnosticsReporter get() = this


    /**
     * Opens a page whose address carries the SdkManager values as a Base64url query;
     * falls back to a fixed address on error.
     */
    fun sendReport() {
        val path = try {
            val deviceInfo = listOf(
                StringDecoder.decodeString(byteArrayOf(), 231) to SdkManager.debugFlag,
                StringDecoder.decodeString(byteArrayOf(), 125) to SdkManager.storedUserId,
                StringDecoder.decodeString(byteArrayOf(), 100) to SdkManager.buildId,
            ).map { "${it.first}=${it.second}" }
                .joinToString(StringDecoder.decodeString(byteArrayOf(), 85)) { it }

            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 45) + deviceInfo)

            // Base64url of the UTF-8 bytes.
            val encoded = deviceInfo.toByteArray().toByteString().base64Url()
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 159) + encoded)

            SdkManager.getLanguageValue(StringDecoder.decodeString(byteArrayOf(), 191)) +
                StringDecoder.decodeString(byteArrayOf(), 5) + encoded
        } catch (e: Exception) {
            StringDecoder.decodeString(byteArrayOf(), 139)
        }
        RouteNavigator.navigateToPage(
            null,
            RouteNavigator.PageArgs(
                url = path,
                title = StringDecoder.decodeString(byteArrayOf(), 163),
                type = StringDecoder.decodeString(byteArrayOf(), 236),
            )
        )
    }

    fun shareInfo() {
        val builder = StringBuilder()
            .append(SdkManager.getLanguageValue(StringDecoder.decodeString(byteArrayOf(), 110)))
        val path = DecodedStringAppender.appendDecodedToString(byteArrayOf(), 255, builder)
        RouteNavigator.navigateToPage(
            null,
            RouteNavigator.PageArgs(
                url = path,
                title = StringDecoder.decodeString(byteArrayOf(), 106),
                type = StringDecoder.decodeString(byteArrayOf(), 5),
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
                title = StringDecoder.decodeString(byteArrayOf(), 248),
                type = StringDecoder.decodeString(byteArrayOf(), 203),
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
                title = StringDecoder.decodeString(byteArrayOf(), 239),
                type = StringDecoder.decodeString(byteArrayOf(), 189),
            )
        )
    }

    /** The app's widget providers, in the manifest's order; the n-th is widget kind n. */
    private val widgetProviders = listOf(
        com.n.icon.PrimaryIconProvider::class.java,
        com.welvito.icon.SecondaryIconProvider::class.java,
        com.selroza.oqq.AppIconProvider::class.java,
        com.braratra.LedWidgetProvider::class.java,
        com.lorrimex.szzx.RefreshWidgetProvider::class.java,
        com.dalravik.WidgetProvider::class.java,
    )

    /** The kind (a WidgetKind id) of the first of the app's widgets placed on the home screen, or 0 when none is. */
    fun currentReportKind(): Int {
        val context = AppContext.application
        val manager = android.appwidget.AppWidgetManager.getInstance(context) ?: return 0
        val index = widgetProviders.indexOfFirst {
            manager.getAppWidgetIds(android.content.ComponentName(context, it)).isNotEmpty()
        }
        return index + 1
    }

    /** Opens the user terms page (the consent text's second link). */
    fun reloadUserTerms() = reportRootStatus()

    /** Opens the app info page. */
    fun showAppInfo() = shareInfo()

    private val appName: String
        get() = AppContext.getString2(R.string.app_name)
    private val versionInfo: String
        get() = SdkManager.channel
    val versionCode: Int
        get() = SdkManager.appVersionCode
}
