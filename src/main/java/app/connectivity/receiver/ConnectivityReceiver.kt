package app.connectivity.receiver

import android.content.Intent
import android.net.ConnectivityManager

/** Network connectivity changes: connected unless the broadcast says there is no connectivity. */
@Suppress("DEPRECATION")
class ConnectivityReceiver : ActionHooks(ConnectivityManager.CONNECTIVITY_ACTION) {
    override fun isConnected(intent: Intent): Boolean =
        !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
}
