/*
 * Loads one ad for the given entry as a lifecycle task and, once loaded, tries to show it through
 * the host's activity host. start() begins loading on a lazily built DefaultAdLoader, whose load
 * events flow into updateState and on to the callback. doWork() then checks in turn for a load
 * result, an activity host that accepts this task, and a loader not yet started, before handing
 * off to shouldShow. close() closes the task, then the loader.
 */
package app.bridge.navigation

import app.ads.banner.base.Wrapper
import app.ads.banner.base.core.model.entry.Entry
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.banner.log.LogChannel
import app.ads.load.state.AbstractAdLoader
import app.ads.load.state.DefaultAdLoader
import app.ads.view.LoadEvent
import app.crypto.aes.log.printer.JsonLogger
import app.state.event.Callback2
import app.state.event.ViewGroupChildren
import com.app.util.StringDecoder

class ForegroundRequest(
    private val client: LoadRequest,
    private val request: Entry,
    callback: Callback2<Wrapper<LoadRequest>>
) : LifecycleTask(client.ownerValue) {

    private val tag: String = StringDecoder.decodeString(byteArrayOf(), 130) + request.name + "]"
    /**
     * Built on first access by start, doWork or close, so close() creates the loader if nothing
     * touched it earlier.
     */
    private val adLoader: Lazy<AbstractAdLoader> = lazy {
        DefaultAdLoader(client, request, ViewGroupChildren { event, message ->
            updateState(event, message)
        })
    }
    override val target: AbstractAdLoader
        get() = adLoader.value
    private val callback: Callback2<Wrapper<LoadRequest>> = callback

    override fun close() {
        super.close()
        target.close()
    }

    override fun doWork(): Boolean {
        JsonLogger.log(LogChannel.DEFAULT, tag, StringDecoder.decodeString(byteArrayOf(), 13))
        val result = target.loadResult
        // A missing load result only yields false, so the caller sees a task that showed nothing
        // rather than an error.
        return if (result == null) {
            JsonLogger.log(LogChannel.DEFAULT, tag, StringDecoder.decodeString(byteArrayOf(), 210))
            false
        } else {
            val loader = host.activityHost
            if (loader == null) {
                JsonLogger.log(LogChannel.DEFAULT, tag, StringDecoder.decodeString(byteArrayOf(), 72))
                false
            } else {
                // The host gets this task's toString(); a false answer stops the show.
                if (!loader.onEvent(toString())) {
                    JsonLogger.log(LogChannel.DEFAULT, tag, StringDecoder.decodeString(byteArrayOf(), 132))
                    return false
                }
                // An already started loader throws instead of returning false.
                if (target.isStarted) throw Exception(StringDecoder.decodeString(byteArrayOf(), 50))
                // Whatever shouldShow returns becomes doWork's result.
                result.shouldShow(client, host, target)
            }
        }
    }

    override fun updateState(event: LoadEvent, message: String) {
        super.updateState(event, message)
        // The base state update always runs first; events with a null item never reach the
        // callback.
        event.item?.let {
            callback.accept(Wrapper(client, it, message))
        }
    }

    override fun start() {
        JsonLogger.log(LogChannel.DEFAULT, tag, StringDecoder.decodeString(byteArrayOf(), 87))
        target.startLoad()
    }
}
