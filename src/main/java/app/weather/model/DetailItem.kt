package app.weather.model

import com.google.gson.annotations.SerializedName

/** The weather at a place now: temperature, condition, humidity, visibility, wind, air quality and life indices. */
class DetailItem {

    class Wind {
        @SerializedName("direction")
        private var direction: Float = 0f

        @SerializedName("speed")
        private var speed: Float = 0f

        fun getDirection(): Float = direction

        fun getSpeed(): Float = speed
    }

    class AirQuality {
        @SerializedName("aqi")
        private var values: ValueHolder<Double>? = null

        fun getValues(): ValueHolder<Double>? = values
    }

    class Index {
        @SerializedName("index")
        private var index: Float = 0f

        @SerializedName("desc")
        private var description: String? = null

        fun getIndex(): Float = index

        fun getDescription(): String? = description
    }

    class Indices {
        @SerializedName("ultraviolet")
        private var ultraviolet = Index()

        @SerializedName("comfort")
        private var comfort = Index()

        @SerializedName("carWashing")
        private var carWashing = Index()

        @SerializedName("dressing")
        private var dressing = Index()

        @SerializedName("coldRisk")
        private var coldRisk = Index()

        fun getUltraviolet(): Index = ultraviolet
        fun getComfort(): Index = comfort
        fun getCarWashing(): Index = carWashing
        fun getDressing(): Index = dressing
        fun getColdRisk(): Index = coldRisk
    }

    @SerializedName("temperature")
    private var temperature: Float = 0f

    /** Its JSON key is given in no file (hidden names read as ""), so it is never filled. */
    @Transient
    private var conditionText: String = ""

    @SerializedName("skycon")
    private var weatherCode: String = ""

    @SerializedName("humidity")
    private var ratio: Float = 0f

    @SerializedName("visibility")
    private var distance: Float = 0f

    @SerializedName("wind")
    private var wind = Wind()

    /** Its JSON key is given in no file (hidden names read as ""), so it is never filled. */
    @Transient
    private var score: Int = 0

    @SerializedName("air_quality")
    private var airQuality = AirQuality()

    @SerializedName("life_index")
    private var indices = Indices()

    /** The reply's word for a valid reading. */
    @SerializedName("status")
    var status = ""

    fun getTemperature(): Float = temperature
    fun getConditionText(): String = conditionText
    fun getWeatherCode(): String = weatherCode

    /** The sky condition key the icons are looked up by, as [getWeatherCode]. */
    val icon: String get() = weatherCode
    fun getRatio(): Float = ratio
    fun getDistance(): Float = distance
    fun getWind(): Wind = wind
    fun getScore(): Int = score
    fun getAirQuality(): AirQuality = airQuality
    fun getIndices(): Indices = indices
}
