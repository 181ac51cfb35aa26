package com.weather.data.remote.api.response.model.realtime

import app.weather.data.remote.api.model.response.realtime.RealtimeData
import com.google.gson.annotations.SerializedName

/** The result part of a realtime weather answer. */
class RealtimeResult {
    @SerializedName("realtime")
    var realtime: RealtimeData? = null
}
