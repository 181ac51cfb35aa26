package app.connectivity.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.broadcast.state.BroadcastEvent

/** One kind of broadcast that app.broadcast.state.ActionRegistry listens for: its actions and how an intent reads as an event. */
interface ConnectivityHooks {
    /** Whether the action is one this handler takes. */
    fun isConnectAction(action: String): Boolean

    /** The event an intent of this handler's actions stands for, or null. */
    fun parseEvent(intent: Intent): BroadcastEvent?

    /** Adds this handler's actions to the shared filter. */
    fun addActions(filter: IntentFilter)

    /** Registers what the handler needs beyond the shared filter. */
    fun attachReceiver(context: Context, receiver: BroadcastReceiver)

    /** Undoes [attachReceiver] when the receiver is unregistered. */
    fun onRegister(context: Context)
}
