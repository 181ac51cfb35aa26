package app.geocode

/** The city service's first form of the IP address's place; the callers read none of its fields yet. */
class IpLocation2
