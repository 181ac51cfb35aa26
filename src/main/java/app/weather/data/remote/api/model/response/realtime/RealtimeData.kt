/*
 * Gson model of the realtime reply: each nested class mirrors one JSON object under its
 * @SerializedName key, and every field starts with a default, so a key the reply leaves out keeps
 * 0.0, an empty string or a fresh nested object.
 */
package app.weather.data.remote.api.model.response.realtime

import com.google.gson.annotations.SerializedName

/** The weather now, as the realtime answer gives it. */
class RealtimeData {
    class Wind {
        @SerializedName("direction")
        var direction: Double = 0.0

        @SerializedName("speed")
        var speed: Double = 0.0
    }

    class Value {
        @SerializedName("value")
        var value: Double = 0.0
    }

    /**
     * The aqi key holds an object, so the number is read as airQuality.aqi.value.
     */
    class AirQuality {
        @SerializedName("aqi")
        var aqi = Value()
    }

    class Index {
        @SerializedName("desc")
        var desc: String = ""
    }

    /**
     * Only the comfort index is mapped; its text is read as lifeIndex.comfort.desc.
     */
    class LifeIndex {
        @SerializedName("comfort")
        var comfort = Index()
    }

    @SerializedName("skycon")
    var skycon: String = ""

    @SerializedName("temperature")
    var temperature: Double = 0.0

    @SerializedName("apparent_temperature")
    var apparentTemperature: Double = 0.0

    @SerializedName("humidity")
    var humidity: Double = 0.0

    @SerializedName("pressure")
    var pressure: Double = 0.0

    @SerializedName("visibility")
    var visibility: Double = 0.0

    @SerializedName("wind")
    var wind = Wind()

    @SerializedName("air_quality")
    var airQuality = AirQuality()

    @SerializedName("life_index")
    var lifeIndex = LifeIndex()
}
