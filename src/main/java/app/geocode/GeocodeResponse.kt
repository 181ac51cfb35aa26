package app.geocode

/** The city service's answer to a place looked up by name or area code; the callers read none of its fields yet. */
class GeocodeResponse
