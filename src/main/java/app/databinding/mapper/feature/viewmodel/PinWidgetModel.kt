/*
 * Backs a screen with a list of action entries, a status label and a request to pin the app's
 * home-screen widget. loadWidgets builds four entries and posts them with the label from
 * describeStatus into the two LiveData fields that observers watch. Entries 1 to 3 forward to
 * DiagnosticsReporter through private helpers, and the fourth carries a RatingPromptTask.
 * pinWidget works on its own and returns whether the launcher accepted the request.
 * launchPayloadTask joins SDK values into a query-style string, base64url-encodes it and opens a
 * page with that value attached.
 */
package app.databinding.mapper.feature.viewmodel

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.app.util.StringDecoder
import com.braratra.LedWidgetProvider

import app.iconmap.ActionItem
import app.tracking.EventTracker
import app.databinding.core.log.debug.console.Logger2
import app.base.common.types.WidgetKind
import app.crash.handler.DiagnosticsReporter
import app.crash.handler.appNameValue
import app.crash.handler.buildId
import app.crash.handler.debugFlag
import app.crash.handler.storedUserId
import app.fragment.binding.LoadingViewModel
import app.base.sdk.logging.json.logSdk
import com.ui.fragments.search.data.config.SdkConfig
import app.core.common.util.storage.ActivityTracker
import app.binding.layout.SdkManager
import app.asset.browser.RatingPromptTask
import app.download.listener.RouteNavigator
import app.strings.builder.concat.ErrorMessageBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okio.ByteString.Companion.toByteString

class PinWidgetModel : LoadingViewModel() {
    /**
     * Holds the entries built by loadWidgets and stays unset until loadWidgets runs.
     */
    var widgets = MutableLiveData<List<ActionItem>>()
    /**
     * Holds the label from describeStatus, posted in the same call as the entries.
     */
    var status = MutableLiveData<String>()

    // Maps the current report kind to its status label
    fun describeStatus(): String {
        // The branches are checked in order and the first matching WidgetKind id wins. Any id
        // outside KIND_A to KIND_J falls to the else label.
        return when (DiagnosticsReporter.currentReportKind()) {
            WidgetKind.KIND_A.id -> StringDecoder.decodeString(byteArrayOf(), 86)
            WidgetKind.KIND_B.id -> StringDecoder.decodeString(byteArrayOf(), 24)
            WidgetKind.KIND_C.id -> StringDecoder.decodeString(byteArrayOf(), 217)
            WidgetKind.KIND_D.id -> StringDecoder.decodeString(byteArrayOf(), 183)
            WidgetKind.KIND_E.id -> StringDecoder.decodeString(byteArrayOf(), 165)
            WidgetKind.KIND_F.id -> StringDecoder.decodeString(byteArrayOf(), 52)
            WidgetKind.KIND_G.id -> StringDecoder.decodeString(byteArrayOf(), 114)
            WidgetKind.KIND_H.id -> StringDecoder.decodeString(byteArrayOf(), 52)
            WidgetKind.KIND_I.id -> StringDecoder.decodeString(byteArrayOf(), 136)
            WidgetKind.KIND_J.id -> StringDecoder.decodeString(byteArrayOf(), 2)
            else -> StringDecoder.decodeString(byteArrayOf(), 192)
        }
    }
    fun loadWidgets(activity: Activity) {
        // The first three entries pass 1 as their third argument along with a click lambda. The
        // fourth passes 2 and a RatingPromptTask, so the activity must be a FragmentActivity or
        // the cast throws ClassCastException.
        val list = arrayListOf(
            ActionItem(1, StringDecoder.decodeString(byteArrayOf(), 103), 1) {
                runFirstAction()
            },
            ActionItem(2, StringDecoder.decodeString(byteArrayOf(), 154), 1) {
                runSecondAction()
            },
            ActionItem(3, StringDecoder.decodeString(byteArrayOf(), 112), 1) {
                runThirdAction()
            },
            ActionItem(4, StringDecoder.decodeString(byteArrayOf(), 87), 2, RatingPromptTask(activity as FragmentActivity))
                .apply {
                    // The tag is 'v' followed by the app name, so an app name of "Demo" gives
                    // "vDemo".
                    tag = ErrorMessageBuilder.startWith('v').append(SdkManager.appNameValue).toString()
                }
        )
        // postValue hands both values to the main thread, so this method can run off the main
        // thread. Posts made before observers get the values collapse into the latest one.
        widgets.postValue(list)
        status.postValue(describeStatus())
    }
    fun pinWidget(context: Context): Boolean {
        Logger2.info(StringDecoder.decodeString(byteArrayOf(), 118))
        EventTracker.reportValue3(StringDecoder.decodeString(byteArrayOf(), 146))
        // requestPinAppWidget only exists from API 26, so older devices return false before the
        // manager is touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val appWidgetManager = context.getSystemService(AppWidgetManager::class.java)
        val provider = ComponentName(context, LedWidgetProvider::class.java)

        // Without launcher support no callback is made, and the null check below logs and returns
        // false.
        val callback: PendingIntent? = if (appWidgetManager.isRequestPinAppWidgetSupported) {
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 0 before a new
            // one is made. FLAG_IMMUTABLE stops the launcher from changing its extras.
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
        } else {
            null
        }
        if (callback == null) {
            SdkConfig.DEFAULT.logSdk(
                StringDecoder.decodeString(byteArrayOf(), 243),
                StringDecoder.decodeString(byteArrayOf(), 209)
            )
            return false
        }

        // A true result means the launcher received the request, not that the user added the
        // widget. Extras are passed as null.
        val matched = appWidgetManager.requestPinAppWidget(provider, null, callback)
        SdkConfig.DEFAULT.logSdk(
            StringDecoder.decodeString(byteArrayOf(), 43),
            ErrorMessageBuilder.appendDecoded(byteArrayOf(), 40, StringBuilder(), matched)
        )
        return matched
    }
    /**
     * These three helpers are the click actions for entries 1, 2 and 3 in loadWidgets.
     */
    private fun runFirstAction() {
        DiagnosticsReporter.sendFeedbackMail()
    }

    private fun runSecondAction() {
        DiagnosticsReporter.showAppInfo()
    }

    private fun runThirdAction() {
        DiagnosticsReporter.sendReport()
    }

    // Joins the SDK values as key=value pairs, base64url-encodes them and opens the resulting page
    private fun launchPayloadTask(context: Context) {
        // The tracker is switched off before the coroutine starts and is not switched back on in
        // this method.
        ActivityTracker.instance.setEnabled(false)
        scope.launch {
            Dispatchers.Default
            // Each pair becomes key=value, and the pairs are joined with the decoded separator.
            // For example, debug flag false, user id 42 and build 7 give the three values false,
            // 42 and 7 in that order.
            val params = listOf(
                StringDecoder.decodeString(byteArrayOf(), 156) to SdkManager.debugFlag,
                StringDecoder.decodeString(byteArrayOf(), 137) to SdkManager.storedUserId,
                StringDecoder.decodeString(byteArrayOf(), 229) to SdkManager.buildId
            ).joinToString(StringDecoder.decodeString(byteArrayOf(), 18)) { "${it.first}=${it.second}" }

            Logger2.debug(StringDecoder.decodeString(byteArrayOf(), 21) + params)

            // The string is turned into UTF-8 bytes and then into the URL-safe Base64 alphabet, so
            // it can be added to the URL as it is.
            val encoded = params.toByteArray().toByteString().base64Url()
            Logger2.debug(StringDecoder.decodeString(byteArrayOf(), 213) + encoded)

            val url = StringDecoder.decodeString(byteArrayOf(), 72) + encoded
            // The two extra decoded strings go into the RouteRequest together with the built URL.
            RouteNavigator.navigateToPage(
                context,
                RouteNavigator.RouteRequest(
                    url,
                    StringDecoder.decodeString(byteArrayOf(), 6),
                    StringDecoder.decodeString(byteArrayOf(), 19)
                )
            )
        }
    }
}
