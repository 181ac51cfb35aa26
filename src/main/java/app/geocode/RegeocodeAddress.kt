package app.geocode

/** The address part of a reverse-geocode answer; the callers read none of its fields yet. */
class RegeocodeAddress
