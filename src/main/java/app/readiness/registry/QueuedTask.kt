/*
 * QueuedTask is an ad loader that arms a timeout, enqueues itself with AdScheduler and then reacts
 * to status events. On a load event it falls back to ReadyRegistry for a ready result when it has
 * none, logs the outcome and hands the current payload to the optional listener. Open, close,
 * click and reward events close the task first, and the event's payload is then forwarded.
 */
package app.readiness.registry

import app.ads.view.LoadEvent
import app.ads.load.state.AbstractAdLoader
import ads.loader.AdScheduler
import app.state.event.Callback2
import ads.facade.NetworkConfig
import app.ads.banner.base.Wrapper
import app.ads.banner.base.core.model.entry.Entry
import app.ads.banner.base.core.model.entry.LoadRequest
import app.tag.TagStore
import app.ads.shared.network.log.logMessage
import app.strings.format.message.ErrorMessageBuilder
import com.app.util.StringDecoder

internal class QueuedTask(
    override val job: LoadRequest,
    private val token: Entry,
    private val listener: Callback2<Wrapper<LoadRequest>>? = null
) : AbstractAdLoader(job, token) {

    override val adRecord: Entry
        get() = token

    override val attempts: Int
        get() = job.maxAge

    /**
     * The priority is fixed at the lowest possible Int, whatever the request holds.
     */
    override val priority: Int
        get() = Int.MIN_VALUE

    override val limit: Int
        get() = job.version

    override val maxHeight: Int
        get() = job.id

    private val description = "${StringDecoder.decodeString(byteArrayOf(), 246)}${adRecord.name}]"

    override fun startLoad() {
        // A timeMillis of zero falls back to the rule store's long timeout for this entry; a
        // timeMillis of 5000 schedules 5000 ms directly.
        val ms = if (job.timeMillis == 0L) {
            NetworkConfig.RuleStore.defaults().getLongTimeout(adRecord)
        } else {
            job.timeMillis
        }
        scheduleTimeout(ms)

        AdScheduler.instance().enqueue(this)
    }

    override fun onStatus(event: LoadEvent, message: String) {
        when (event) {
            LoadEvent.STATE_OPEN,
            LoadEvent.STATE_CLOSE,
            LoadEvent.STATE_CLICK,
            LoadEvent.STATE_REWARD -> close()

            LoadEvent.STATE_LOAD -> {
                // A finished load reports to the listener from resolveState instead
                resolveState()
                finishLoad()
                // The early return skips the generic forwarding below, so a load reaches the
                // listener at most once, through resolveState.
                return
            }

            else -> Unit
        }

        // Events without a payload notify no one.
        event.payload()?.let { payload ->
            listener?.accept(Wrapper(job, payload, message))
        }
    }

    private fun resolveState() {
        var hasAd = true
        val currentResult = loadResult
        var detail = ""

        // An existing loadResult is kept; the registry is asked only when none is set yet.
        if (currentResult == null) {
            val cached = ReadyRegistry.instance().resolveReady(adRecord)

            if (cached != null) {
                loadResult = cached
            } else {
                detail = "${StringDecoder.decodeString(byteArrayOf(), 20)}${adRecord.name}]"
                // With no result anywhere, hasAd turns false and detail carries the entry name;
                // otherwise detail stays empty.
                hasAd = false
            }
        }

        val builder = StringBuilder()
        ErrorMessageBuilder.appendDecoded(byteArrayOf(), 109, builder, hasAd)
        TagStore.logMessage(
            description,
            ErrorMessageBuilder.buildMessage(byteArrayOf(), 168, builder, detail)
        )

        // The listener is skipped when LoadEvent has no current payload, even though the outcome
        // was already logged.
        val state = LoadEvent.currentPayload() ?: return

        listener?.accept(Wrapper(job, state, detail))
    }

    override fun close() {
        super.close()
    }
}
