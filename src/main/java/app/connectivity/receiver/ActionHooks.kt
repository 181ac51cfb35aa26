package app.connectivity.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.broadcast.state.BroadcastEvent

/** A [ConnectivityHooks] that takes a fixed set of system broadcast actions through the shared filter alone. */
abstract class ActionHooks(private vararg val actions: String) : ConnectivityHooks {

    /** Whether [intent] reads as the on/connected state. */
    protected abstract fun isConnected(intent: Intent): Boolean

    override fun isConnectAction(action: String): Boolean = action in actions

    override fun parseEvent(intent: Intent): BroadcastEvent? {
        val action = intent.action ?: return null
        return BroadcastEvent(isConnected(intent), action, System.currentTimeMillis())
    }

    override fun addActions(filter: IntentFilter) {
        actions.forEach { filter.addAction(it) }
    }

    override fun attachReceiver(context: Context, receiver: BroadcastReceiver) = Unit

    override fun onRegister(context: Context) = Unit
}
