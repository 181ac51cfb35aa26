package com.app.geo.data.remote.model

/** The locating settings the geo service answers with (no field of it is read here). */
class LocationConfig
