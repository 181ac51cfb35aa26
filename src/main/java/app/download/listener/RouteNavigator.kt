/*
 * Opens routed screens through ARouter and hands each one a RouteRequest. navigate passes the
 * request's fields as string extras on the postcard. navigateToService and navigateToPage instead
 * put the whole request into the shared MemoryCache before any route is built. RouteRequest can
 * also copy its fields onto a MainActivity, a BackFragment or an AdReporter.
 */
package app.download.listener

import android.content.Context
import app.base.ViewCacheFragment
import app.base.util.RouterContext
import app.cache.memory.MemoryCache
import app.dialog.BaseDialogFragment
import app.log.Logger2
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder
import com.braratra.MainActivity

object RouteNavigator {
    @JvmField
    val SERVICE_PATH = StringDecoder.decodeString(byteArrayOf(), 106)

    @JvmField
    val PAGE_PATH = StringDecoder.decodeString(byteArrayOf(), 226)

    @JvmStatic
    fun navigate(context: Context?, request: RouteRequest): BaseDialogFragment? {
        val router = ARouter.getInstance()
        val postcard = router.build(StringDecoder.decodeString(byteArrayOf(), 242))
            .withString(StringDecoder.decodeString(byteArrayOf(), 155), request.path)
            .withString(StringDecoder.decodeString(byteArrayOf(), 3), request.group)

        // The label extra is added only when the label is non-empty. An empty label leaves the
        // extra absent rather than set to an empty string.
        if (request.label.isNotEmpty()) {
            postcard.withString(StringDecoder.decodeString(byteArrayOf(), 244), request.label)
        }

        return postcard.navigation() as? BaseDialogFragment
    }

    @JvmStatic
    fun navigateToService(context: Context?, request: RouteRequest): ViewCacheFragment {
        // The request is cached before the route is built, so it is already in MemoryCache when
        // navigation starts.
        MemoryCache.obtain().put(StringDecoder.decodeString(byteArrayOf(), 116), request)

        val router = ARouter.getInstance()
        // This hard cast throws ClassCastException if navigation yields null or another type,
        // unlike the safe cast in navigate.
        return router.build(StringDecoder.decodeString(byteArrayOf(), 255))
            .navigation() as ViewCacheFragment
    }

    @JvmStatic
    fun navigateToPage(context: Context?, request: RouteRequest) {
        // Caching and the debug log both come before the context branch, so they run even when
        // context is null.
        MemoryCache.obtain().put(StringDecoder.decodeString(byteArrayOf(), 66), request)

        Logger2.DebugLogger.log(
            StringDecoder.decodeString(byteArrayOf(), 230),
            StringDecoder.decodeString(byteArrayOf(), 123) + request.path
        )

        // Navigate from the caller's context when one is given, otherwise through the shared router.
        if (context != null) {
            val activityContext = RouterContext(context)
            val postcard = activityContext.router
                .build(StringDecoder.decodeString(byteArrayOf(), 28))

            postcard.navigation(activityContext.baseContext)
        } else {
            val router = ARouter.getInstance()
            router.build(StringDecoder.decodeString(byteArrayOf(), 204))
                .navigation()
        }
    }

    /** A page request: its address, its title and its type. */
    @Suppress("FunctionName")
    fun PageArgs(url: String, title: String, type: String) = RouteRequest(url, title, type)

    /**
     * A mutable request in which only path is required; the other fields default to empty strings
     * and false.
     */
    data class RouteRequest(
        var path: String,
        var group: String = "",
        var tag: String = "",
        var label: String = "",
        var enabled: Boolean = false
    ) {
        // Field names do not line up one to one: path becomes title, group becomes subtitle, and
        // tag becomes token.
        fun copyTo(activity: MainActivity) {
            activity.title = path
            activity.subtitle = group
            activity.label = label
            activity.token = tag
            activity.isReady = enabled
        }

        fun applyGroup(fragment: BackFragment): Unit {
            fragment.title = group
        }

        // Copies every field except group onto the reporter.
        fun copyToRequest(adReporter: AdReporter) {
            adReporter.path = path
            adReporter.label = label
            adReporter.tag = tag
            adReporter.enabled = enabled
        }
    }
}
