/*
 * A process-wide singleton registers one broadcast receiver, turns received intents into
 * BroadcastEvents through an ActionRegistry, and forwards them to StateListeners. register must
 * run before any intent arrives, because onReceive reads the lateinit registry. Events flow from
 * ActionReceiver through dispatchIntent to publish, which filters duplicates against the last
 * forwarded event.
 */
package app.broadcast.state

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.broadcast.state.listener.StateListener
import app.connectivity.receiver.ConnectivityReceiver
import app.connectivity.receiver.SettingsWatcher
import app.connectivity.receiver.WidgetActionHandler
import app.display.monitor.DisplayStateMonitor
import app.display.monitor.ScreenEventModule
import com.app.util.StringDecoder
import core.logging.Logger2
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class ReceiverManager {

    companion object {
        private val TAG: String = StringDecoder.decodeString(byteArrayOf(), 98)

        @JvmStatic
        val instance: ReceiverManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ReceiverManager()
        }
    }

    /**
     * The copy-on-write set lets listeners be added while publish iterates over it.
     */
    private val listeners = CopyOnWriteArraySet<StateListener>()
    private val receiver = ActionReceiver()
    private lateinit var registry: ActionRegistry

    private val isPublishing = AtomicBoolean(false)
    private val initialized = AtomicBoolean(false)
    private var lastEvent: BroadcastEvent? = null

    fun register(context: Context) {
        // Only the first call builds the registry and registers the receiver; later calls do
        // nothing, even with another context.
        if (initialized.compareAndSet(false, true)) {
            registry = ActionRegistry.Builder()
                .addHandler(WidgetActionHandler())
                .addHandler(SettingsWatcher())
                .addHandler(ConnectivityReceiver())
                .addHandler(ScreenEventModule())
                .addHandler(DisplayStateMonitor())
                .build()

            registry.registerReceiver(context, receiver)
        }
    }

    fun addListener(listener: StateListener) {
        listeners.add(listener)
    }

    private fun publish(event: BroadcastEvent) {

        // An event that arrives while another publish is running, including one raised from inside
        // a listener, is dropped rather than queued.
        if (!isPublishing.compareAndSet(false, true)) {
            return
        }

        val last = lastEvent
        // lastEvent is not updated for a dropped duplicate, so the 800 ms window counts from the
        // last forwarded event: of events at 1000, 1500 and 1900, the first and third are
        // forwarded.
        if (last != null && last.isDuplicateOf(event)) {
            Logger2.logDebug(
                StringDecoder.decodeString(byteArrayOf(), 175),
                StringDecoder.decodeString(byteArrayOf(), 160)
            )
            isPublishing.set(false)
            return
        }

        lastEvent = event

        try {
            for (listener in listeners) {
                listener.onStateChanged(event.connected, event.action)
            }

        } finally {
            // The finally block clears the flag even if a listener throws, so later events are not
            // blocked.
            isPublishing.set(false)
        }
    }
    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val prefix = StringDecoder.decodeString(byteArrayOf(), 240)
            Logger2.logDebug(
                StringDecoder.decodeString(byteArrayOf(), 90),
                prefix + intent.action
            )
            val event = registry.dispatchIntent(intent)
            if (event != null) publish(event)
        }
    }
}
