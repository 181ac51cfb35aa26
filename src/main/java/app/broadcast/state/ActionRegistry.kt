/*
 * Routes system broadcast intents to an ordered list of ConnectivityHooks handlers and turns a
 * matching intent into a BroadcastEvent. A Builder collects the handlers. registerReceiver merges
 * every handler's actions into one IntentFilter on the application context. dispatchIntent is then
 * called for each received intent, and unregisterReceiver removes the registration.
 */
package app.broadcast.state

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.connectivity.receiver.ConnectivityHooks
import com.app.util.StringDecoder
import core.logging.Logger2

class ActionRegistry private constructor() {

    companion object {
        private val TAG: String = StringDecoder.decodeString(byteArrayOf(), 88)
    }

    /**
     * The order follows the addHandler calls and decides which handler wins in dispatchIntent.
     */
    private val handlers: ArrayList<ConnectivityHooks> = arrayListOf()

    fun dispatchIntent(intent: Intent): BroadcastEvent? {
        val action = intent.action ?: return null

        // The first handler that claims the action decides the result; if its parseEvent returns
        // null, later handlers are not tried.
        for (h in handlers) {
            if (h.isConnectAction(action)) {
                return h.parseEvent(intent)
            }
        }

        return null
    }

    fun registerReceiver(context: Context, receiver: BroadcastReceiver) {
        val filter = IntentFilter()

        for (t in handlers) {
            t.addActions(filter)
            t.attachReceiver(context.applicationContext, receiver)
        }

        // A registration failure is logged and swallowed, so callers get no signal that the
        // receiver is inactive.
        try {
            context.applicationContext.registerReceiver(receiver, filter)
        } catch (e: Exception) {
            Logger2.logError(
                StringDecoder.decodeString(byteArrayOf(), 158),
                StringDecoder.decodeString(byteArrayOf(), 61) + e.message
            )
        }
    }

    fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) {
        for (t in handlers) {
            t.onRegister(context)
        }

        try {
            // the receiver was registered on the application context
            context.applicationContext.unregisterReceiver(receiver)
        } catch (e: Exception) {
            Logger2.logError(
                StringDecoder.decodeString(byteArrayOf(), 28),
                StringDecoder.decodeString(byteArrayOf(), 173) + e.message
            )
        }
    }

    class Builder {
        private val registry = ActionRegistry()

        fun addHandler(handler: ConnectivityHooks): Builder {
            // Duplicates are found by equals, so adding the same handler twice keeps one entry.
            if (registry.handlers.contains(handler)) {
                return this
            }
            registry.handlers.add(handler)
            return this
        }

        fun build(): ActionRegistry {
            return registry
        }
    }
}
