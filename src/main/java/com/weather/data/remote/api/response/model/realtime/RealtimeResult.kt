package com.weather.data.remote.api.response.model.realtime

import app.json.app.annotations.SerializedName
import app.weather.data.remote.api.model.response.realtime.RealtimeData

/** The result part of a realtime weather answer. */
class RealtimeResult {
    @SerializedName("realtime")
    var realtime: RealtimeData? = null
}
