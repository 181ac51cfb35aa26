/*
 * Holds one sensor reading: a data-source string, a float intensity and a status string, each
 * filled from the JSON key named on its field. All three fields are private, so outside code sees
 * them only through equals, hashCode and toString, which all use the order dataSource, intensity,
 * status.
 */
package com.weather.data.remote.api.response.model.realtime

import app.common.app.text.AdTypeFormatter
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 传感器读数类
 */
class SensorReading {
    @SerializedName("datasource")
    private val dataSource: String? = null

    @SerializedName("intensity")
    private val intensity = 0f

    @SerializedName("status")
    private val status: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SensorReading) return false
        if (dataSource != o.dataSource) return false
        // Float.compare makes NaN intensities equal to each other and keeps 0.0f and -0.0f apart,
        // which matches floatToIntBits below.
        return if (java.lang.Float.compare(intensity, o.intensity) != 0) false else if (status != o.status) false else true
    }

    override fun hashCode(): Int {
        var result: Int = dataSource!!.hashCode()
        result = 31 * result + java.lang.Float.floatToIntBits(intensity)
        result = 31 * result + status!!.hashCode()
        return result
    }

    override fun toString(): String {
        return AdTypeFormatter.appendLast(
            StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 158)).append(dataSource)
                .append(StringDecoder.decodeString(byteArrayOf(), 45)).append(intensity)
                .append(StringDecoder.decodeString(byteArrayOf(), 57)), status, ')'
        )
    }
}
