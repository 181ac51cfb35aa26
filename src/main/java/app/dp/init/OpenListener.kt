/*
 * Forwards lifecycle and event callbacks to the handlers that HandlerRegistry holds under a string
 * key. Each call looks the list up again, calls every handler in list order, and does nothing when
 * no list is registered for the key. resolveValue instead reads a value from the handlers, falling
 * back to the handlers under other keys. The remaining overloads only rename or adapt arguments
 * before delegating: a GroupHeader supplies its key through textValue, and the request form of
 * attachHandlers goes to bindHandlers.
 */
package app.dp.init

import android.content.Context
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ui.fragments.model.GroupHeader
import app.ui.fragments.model.HotSearchItem
import app.ui.fragments.model.LifecycleHandler
import app.ui.fragments.registry.HandlerRegistry

/**
 * 按 key 将生命周期与事件回调分发给 [HandlerRegistry] 中注册的处理器。
 */
object OpenListener {
    /**
     * A null result means no handlers are registered under the key, and every dispatcher below
     * then skips the call.
     */
    private fun handlersFor(key: String): List<LifecycleHandler>? =
        HandlerRegistry.getInstance().getHandlers(key)

    /**
     * If key "a" has handlers with values "" and "x", this returns "x". If all of them are empty
     * or none exist, it falls back to other keys, and it returns "" when no handler anywhere has a
     * value.
     */
    fun resolveValue(key: String): String {
        var value = handlersFor(key)
            ?.firstOrNull { it.value.isNotEmpty() }
            ?.value ?: ""
        if (value.isNotEmpty()) {
            return value
        }

        // 当前 key 无可用值时，取任一已注册处理器的首个非空值
        value = HandlerRegistry.getInstance().getAllHandlers().values
            .asSequence().mapNotNull { list -> list.firstOrNull { it.value.isNotEmpty() } }
            .firstOrNull()?.value ?: ""
        return value
    }

    fun initHandlers(key: String, context: Context, item: HotSearchItem) {
        // forEach calls handlers in order, so an exception thrown by one handler skips the
        // handlers after it.
        handlersFor(key)?.forEach { listener ->
            listener.init(context, item)
        }
    }

    fun resumeHandlers(key: String) {
        handlersFor(key)?.forEach { listener ->
            listener.onResume()
        }
    }

    fun destroyHandlers(key: String) {
        handlersFor(key)?.forEach { listener ->
            listener.onDestroy()
        }
    }

    /**
     * Both flags reach each handler unchanged and in the same order.
     */
    fun dispatchEventFlags(key: String, event: Int, firstFlag: Boolean, secondFlag: Boolean) {
        handlersFor(key)?.forEach { listener ->
            listener.dispatchEventFlags(event, firstFlag, secondFlag)
        }
    }

    fun startHandlers(key: String, context: Context, request: LoadRequest) {
        handlersFor(key)?.forEach { listener ->
            listener.start(context, request)
        }
    }

    fun attachHandlers(key: String, context: Context, item: HotSearchItem) {
        handlersFor(key)?.forEach { listener ->
            listener.attach(context, item)
        }
    }

    fun bindHandlers(key: String, context: Context, request: LoadRequest) {
        handlersFor(key)?.forEach { listener ->
            listener.bind(context, request)
        }
    }

    fun releaseHandlers(key: String, context: Context, request: LoadRequest) {
        handlersFor(key)?.forEach { listener ->
            listener.release(context, request)
        }
    }

    fun createHandlers(key: String) {
        handlersFor(key)?.forEach { listener ->
            listener.onCreate()
        }
    }

    fun sendEventFlag(key: String, event: Int, flag: Boolean) {
        handlersFor(key)?.forEach { k ->
            k.sendEventFlag(event, flag)
        }
    }

    /** This object, for the callers that reach it as LifecycleDispatcher.INSTANCE. */
    val INSTANCE: OpenListener
        get() = this

    /**
     * An alias with the same arguments as initHandlers.
     */
    fun init(key: String, context: Context, item: HotSearchItem) = initHandlers(key, context, item)

    /** An item's event from the content feed: handed on as [attachHandlers]. */
    fun dispatchItem(key: String, context: Context, item: HotSearchItem) = attachHandlers(key, context, item)

    /** The same for a request (the content feed's landing page): handed on as [bindHandlers]. */
    fun attachHandlers(key: String, context: Context, request: LoadRequest) = bindHandlers(key, context, request)

    /**
     * flag becomes the first flag and success the second.
     */
    fun sendEventResult(key: String, event: Int, flag: Boolean, success: Boolean) =
        dispatchEventFlags(key, event, flag, success)

    /** The same, for a list shown under [tab]: its handlers are those registered under the tab's key. */
    fun sendEventFlag(tab: GroupHeader, event: Int, flag: Boolean) = sendEventFlag(tab.textValue ?: "", event, flag)

    /**
     * A null textValue is looked up as the empty-string key.
     */
    fun sendEventResult(tab: GroupHeader, event: Int, flag: Boolean, success: Boolean) =
        sendEventResult(tab.textValue ?: "", event, flag, success)
}
