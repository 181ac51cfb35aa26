package app.search.state

import app.tracking.EventTracker

/** Reports that a screen asks for the location permission, as the city search does. */
object PermissionRecorder {
    val instance: PermissionRecorder get() = this

    fun onPermissionRequest() = EventTracker.onPermissionRequested()
}
