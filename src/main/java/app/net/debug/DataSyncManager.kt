package app.net.debug

import app.bridge.navigation.NavigationBridge
import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the navigation bridges that the start-up modules hand to the data sync. */
class DataSyncManager private constructor() {
    private val bridges = CopyOnWriteArrayList<NavigationBridge>()

    fun onNewLog(bridge: NavigationBridge) {
        bridges.addIfAbsent(bridge)
    }

    companion object {
        private val shared by lazy { DataSyncManager() }

        @JvmStatic
        fun getInstance(): DataSyncManager = shared
    }
}
