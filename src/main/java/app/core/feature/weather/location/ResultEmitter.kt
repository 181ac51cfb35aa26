/*
 * Stores one LocationInfo in LocationRepository.singleLive wrapped as Optional.Present; invoking
 * the object is the same as calling publish.
 */
package app.core.feature.weather.location

import app.startup.result.Optional
import app.weather.model.LocationInfo

object ResultEmitter : (LocationInfo) -> Unit {
    fun publish(request: LocationInfo) {
        LocationRepository.singleLive.value = Optional.Present(request)
    }

    override fun invoke(request: LocationInfo) {
        publish(request)
    }
}
