package app.location.model

/** An area of the city search's lists, as the service sends it (the area picker reads the same one). */
typealias HotCity = app.location.address.PoiAddress
