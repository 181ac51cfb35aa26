/*
 * Startup initializer that, when told it is running in the main process, adds a listener to the
 * shared MemoryCache. The listener checks each reported ServiceState and logs whether a
 * switch-gated feature counts as enabled. Every other lifecycle hook does nothing, and the
 * priority is fixed at 0.
 */
package com.braratra

import android.app.Application
import android.content.Context
import app.binding.layout.config.AdSwitch
import app.binding.layout.request.AdRequest
import app.deeplink.settings.SettingsProvider
import app.common.base.kit.log.util.Logger2
import app.plugin.loader.AppInitializer
import app.core.base.service.state.model.data.ServiceState
import app.cache.memory.MemoryCache
import com.app.util.StringDecoder

class DebugStartupTask : AppInitializer {
    /**
     * Resolved on first access through AdRequest.get; the cast throws ClassCastException if the
     * returned object is not a SettingsProvider.
     */
    private val lazyService by lazy {
        AdRequest.get(StringDecoder.decodeString(byteArrayOf(), 1)) as SettingsProvider
    }

    /**
     * Enabled only when AdSwitch is on and the state's name differs from one decoded name; the
     * outcome is logged with the state name either way.
     */
    private fun checkEnabled(state: ServiceState): Boolean {
        var enabled = false
        if (AdSwitch.isEnabled() && state.name != StringDecoder.decodeString(byteArrayOf(), 102)) {
            enabled = true
        }
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 194) + enabled + StringDecoder.decodeString(byteArrayOf(), 209) + state.name)
        return enabled
    }

    private val service: SettingsProvider
        get() = lazyService

    override fun onPreCreate(application: Application) {
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun onMainProcess(
        application: Application,
        isMainProcess: Boolean,
    ) {
        // Any call for a non-main process returns early, so no listener is added there.
        if (!isMainProcess) {
            return
        }
        // The lambda's result is whatever checkEnabled returns for the reported state.
        MemoryCache.getInstance().addListener { state -> checkEnabled(state) }
    }

    override fun onProcessAttach(
        application: Application,
        processType: Int,
    ) {
    }

    override fun onInit(
        application: Application,
        context: Context,
        isDebug: Boolean,
    ) {
    }

    override fun onPostCreate(application: Application) {
    }
}
