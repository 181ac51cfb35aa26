/*
 * Keeps one hub for the whole process, created when the companion is first used, and that hub
 * holds a single AppState and a single Profile, so every caller of getInstance works on the same
 * two objects.
 */
package app.common.core.service.client.hub

import app.common.core.service.client.model.Profile
import app.common.core.service.client.model.state.AppState

/** Holds the service client's app state and profile. */
class ServiceHub private constructor() {

    /**
     * Created with the hub and never replaced, so each getter returns this same object.
     */
    private val appState = AppState()
    private val profile = Profile()

    fun getAppState(): AppState = appState

    fun getProfile(): Profile = profile

    companion object {
        private val instance = ServiceHub()

        @JvmStatic
        fun getInstance(): ServiceHub = instance
    }
}
