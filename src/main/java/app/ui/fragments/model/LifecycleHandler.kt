package app.ui.fragments.model

import android.content.Context
import app.ads.banner.base.core.model.entry.LoadRequest

/**
 * A content-feed source's handler of lifecycle and message events, kept per key in
 * [app.ui.fragments.registry.HandlerRegistry]. The dispatcher's names hand on to the handler's own.
 */
interface LifecycleHandler {
    fun onStatusChanged(status: Int, event: Boolean)
    fun reportSubscription(type: Int, success: Boolean, enabled: Boolean)
    fun onMessageOpened(context: Context, li: HotSearchItem)
    fun onMessageArrived(context: Context, li: LoadRequest)
    fun onMessageShown(context: Context, li: LoadRequest)
    fun onNotificationDismissed(context: Context, li: HotSearchItem)
    fun onPushError(context: Context, li: LoadRequest)
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun getPushToken(): String

    val value: String
        get() = getPushToken()

    fun init(context: Context, item: HotSearchItem) = onMessageOpened(context, item)
    fun attach(context: Context, item: HotSearchItem) = onNotificationDismissed(context, item)
    fun start(context: Context, request: LoadRequest) = onMessageArrived(context, request)
    fun bind(context: Context, request: LoadRequest) = onMessageShown(context, request)
    fun release(context: Context, request: LoadRequest) = onPushError(context, request)
    fun dispatchEventFlags(event: Int, firstFlag: Boolean, secondFlag: Boolean) =
        reportSubscription(event, firstFlag, secondFlag)
    fun sendEventFlag(event: Int, flag: Boolean) = onStatusChanged(event, flag)
}
