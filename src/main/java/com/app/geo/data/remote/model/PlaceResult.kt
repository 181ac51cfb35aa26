package com.app.geo.data.remote.model

/** A place the geo service answers with (no field of it is read here). */
class PlaceResult
