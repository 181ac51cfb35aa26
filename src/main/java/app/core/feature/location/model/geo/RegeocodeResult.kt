package app.core.feature.location.model.geo

/** A reverse-geocode answer (address part and nearby places) under the name the location code imports. */
typealias RegeocodeResult = app.geocode.ReverseGeocodeResult
