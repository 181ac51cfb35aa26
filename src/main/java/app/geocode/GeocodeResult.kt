package app.geocode

/** The emitters of app.cache.flow name the geocode lookup's answer by this name. */
typealias GeocodeResult = GeocodeResponse
