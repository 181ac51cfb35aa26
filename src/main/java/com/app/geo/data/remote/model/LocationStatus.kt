package com.app.geo.data.remote.model

/** The locating state the geo service answers with (no field of it is read here). */
class LocationStatus
