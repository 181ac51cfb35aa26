/*
 * Queues ad load payloads and hands each to a per-unit AdLoader, rejecting any that a configured
 * filter matches. enqueue and enqueueFront mark the payload QUEUED, add it to the shared pending
 * queue, then drain on the calling thread. drainQueue filters each payload and routes the ones
 * that pass to the loader for their unit name. Loaders are created lazily and kept in
 * entriesByKey.
 */
package ads.loader

import app.ads.common.config.logging.debug
import ads.facade.RuleStore
import app.ads.common.config.model.log.LogChannel
import app.queue.task.ConcurrentQueue
import app.ads.load.state.LoadState as EventPayload
import app.ads.load.state.LoadState
import com.app.util.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The private constructor means the only instance is the lazily created one in the companion,
 * shared by every caller.
 */
class AdScheduler private constructor() {

    private val pending = ConcurrentQueue<EventPayload>()
    /**
     * Keyed by unit name; an entry is added on first use and is never removed here.
     */
    private val entriesByKey = ConcurrentHashMap<String, AdLoader>()
    /**
     * Blocks a nested drain on the same thread. The monitor is reentrant, so a call back into
     * enqueue from inside the loop would otherwise start a second loop. Instead, that call only
     * adds to pending, and the outer loop picks the payload up.
     */
    private var draining = AtomicBoolean(false)

    companion object {

        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 123)

        @get:JvmName("schedulerInstance")
        val instance: AdScheduler by lazy {
            AdScheduler()
        }

        @JvmStatic
        fun getInstance(): AdScheduler = instance

        fun instance(): AdScheduler = instance
    }

    // One loader per unit key; units without a key get none.
    private fun slotFor(data: EventPayload): AdLoader? {
        val slotId = data.adData.getName()
        if (slotId.isEmpty()) return null
        // getOrPut on a ConcurrentHashMap can run the factory more than once under contention; the
        // lock keeps it to one AdLoader per name.
        return synchronized(this) {
            entriesByKey.getOrPut(slotId) { AdLoader(slotId) }
        }
    }

    // False as soon as one of the configured filters matches the unit.
    private fun passesFilters(data: EventPayload): Boolean {
        for (check in RuleStore.instance.filters) {
            if (check.apply(data.adData)) {
                LogChannel.ADS.debug(
                    StringDecoder.decodeString(byteArrayOf(), 45),
                    StringDecoder.decodeString(byteArrayOf(), 1) + data.adData + "]"
                )
                return false
            }
        }
        return true
    }

    private fun drainQueue() {
        synchronized(this) {
            if (draining.get()) return
            draining.set(true)
            while (true) {
                // Loops until poll returns null, so payloads that other threads offer before the
                // loop ends are drained here too.
                val next = pending.poll() ?: break
                if (!passesFilters(next)) {
                    // Rejected payloads are only marked and dropped; they never reach a loader.
                    next.setState(LoadState.REJECTED)
                    continue
                }
                routeToSlot(next)
            }
            draining.set(false)
        }
    }

    private fun routeToSlot(data: EventPayload) {
        val slot = slotFor(data) ?: return
        slot.removeRequest(data)
    }

    fun enqueue(data: EventPayload) {
        data.setState(LoadState.QUEUED)
        pending.offer(data)
        drainQueue()
    }

    fun remove(data: EventPayload) {
        pending.remove(data)
        slotFor(data)?.onLoaded(data)
    }

    /**
     * True while the payload is still waiting here or its loader reports it queued. A payload with
     * an empty name counts only while it is still pending.
     */
    fun isAdAvailable(data: EventPayload) = pending.contains(data) || (slotFor(data)?.isQueued(data) == true)

    fun enqueueFront(data: EventPayload) {
        data.setState(LoadState.QUEUED)
        // addFirst puts the payload ahead of every waiting one, so the next drain handles it
        // first.
        pending.addFirst(data)
        drainQueue()
    }
}
