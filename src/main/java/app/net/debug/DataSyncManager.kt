package app.net.debug

import app.bridge.navigation.NavigationBridge
import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the navigation bridges that the start-up modules hand to the data sync. */
class DataSyncManager private constructor() {
    private val bridges = CopyOnWriteArrayList<NavigationBridge>()

    fun onNewLog(bridge: NavigationBridge) {
        bridges.addIfAbsent(bridge)
    }

    /** Whether a marked activity has been resumed, so the sync may go on. */
    @Volatile
    var isSyncResumed: Boolean = false
        private set

    companion object {
        private val shared by lazy { DataSyncManager() }

        @JvmStatic
        fun getInstance(): DataSyncManager = shared

        /** Lets the sync go on: the first marked activity is in the foreground. */
        @JvmStatic
        fun resumeSync() {
            shared.isSyncResumed = true
        }
    }
}
