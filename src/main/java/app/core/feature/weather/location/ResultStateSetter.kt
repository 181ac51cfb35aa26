/*
 * Writes a LocationInfo, wrapped in Optional.Present, to LocationRepository.selectedLive,
 * replacing any prior value; invoke simply forwards to publish.
 */
package app.core.feature.weather.location

import app.startup.result.Optional
import app.weather.model.LocationInfo

object ResultStateSetter : (LocationInfo) -> Unit {
    fun publish(request: LocationInfo) {
        LocationRepository.selectedLive.value = Optional.Present(request)
    }

    override fun invoke(request: LocationInfo) {
        publish(request)
    }
}
