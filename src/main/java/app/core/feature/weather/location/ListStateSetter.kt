/*
 * Publishes a location list to LocationRepository.listLive as Optional.Present, overwriting
 * whatever it held, including an error state.
 */
package app.core.feature.weather.location

import app.startup.result.Optional
import app.weather.model.LocationInfo

object ListStateSetter : (List<LocationInfo>) -> Unit {
    override fun invoke(list: List<LocationInfo>) {
        LocationRepository.listLive.value = Optional.Present(list)
    }
}
