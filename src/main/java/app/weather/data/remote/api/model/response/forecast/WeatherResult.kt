/*
 * Holds one forecast response as Gson maps it from JSON: each field is bound to a JSON key by
 * @SerializedName and stays null when that key is absent. Most fields are per-day lists. The
 * fields typed to model classes are read through plain-named accessors, get-prefixed accessors, or
 * both, and the untyped lists surface only through equals, hashCode and toString. Those three
 * methods walk all 21 fields in the same order, and hashCode needs every field to be non-null.
 */
package app.weather.data.remote.api.model.response.forecast

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

class WeatherResult {
    @SerializedName("air_quality")
    private var airQuality: AirQualityResponse? = null

    /**
     * Fields typed List<Any> get Gson's default mapping for untyped values, so elements arrive as
     * maps, lists, strings, doubles or booleans, not model objects. None of these lists has an
     * accessor.
     */
    @SerializedName("wind_20h_32h")
    private var wind20h32h: List<Any>? = null

    @SerializedName("wind_08h_20h")
    private var wind08h20h: List<Any>? = null

    /**
     * Read only through getLateConditions.
     */
    @SerializedName("skycon_20h_32h")
    private var skycon20h32h: List<DateValue>? = null

    @SerializedName("precipitation_20h_32h")
    private var precipitation20h32h: List<Any>? = null

    @SerializedName("temperature_08h_20h")
    private var temperature08h20h: List<Any>? = null

    @SerializedName("temperature_20h_32h")
    private var temperature20h32h: List<Any>? = null

    @SerializedName("pressure")
    private var pressure: List<Any>? = null

    @SerializedName("dswrf")
    private var dswrf: List<Any>? = null

    @SerializedName("skycon")
    private var skycons: List<DateValue>? = null

    @SerializedName("temperature")
    private var temperatures: List<DailyTemperature>? = null

    /**
     * The element type allows null, so a JSON null inside the array becomes a null entry. The list
     * is read only through getSunTimes.
     */
    @SerializedName("astro")
    private var astro: List<DailyAstro?>? = null

    /**
     * Returned as the same list by both precipitations() and getProbabilities().
     */
    @SerializedName("precipitation")
    private var precipitations: List<DailyForecast3>? = null

    @SerializedName("precipitation_08h_20h")
    private var precipitation08h20h: List<Any>? = null

    /**
     * Unlike humidity, this list's element type is DailyStats, not DailyStat.
     */
    @SerializedName("visibility")
    private var visibility: List<DailyStats>? = null

    @SerializedName("humidity")
    private var humidity: List<DailyStat>? = null

    @SerializedName("wind")
    private var winds: List<DailyWind>? = null

    @SerializedName("life_index")
    private var lifeIndex: LifeIndices? = null

    @SerializedName("cloudrate")
    private var cloudrate: List<Any>? = null

    /**
     * This is the only public mutable property, so Kotlin exposes getStatus and setStatus for it.
     * It takes part in equals, hashCode and toString like the private fields.
     */
    @SerializedName("status")
    var status: String? = null

    /**
     * Read only through getEarlyConditions.
     */
    @SerializedName("skycon_08h_20h")
    private var skycon08h20h: List<DateValue>? = null

    fun airQuality(): AirQualityResponse? {
        return airQuality
    }

    /**
     * The declared type widens the elements to nullable, but the method returns the field itself,
     * not a copy.
     */
    fun precipitations(): List<DailyForecast3?>? {
        return precipitations
    }


    fun humidity(): List<DailyStat?>? {
        return humidity
    }


    fun visibility(): List<DailyStats?>? {
        return visibility
    }


    fun winds(): List<DailyWind?>? {
        return winds
    }

    fun skycons(): List<DateValue?>? {
        return skycons
    }

    fun temperatures(): List<DailyTemperature?>? {
        return temperatures
    }

    fun lifeIndex(): LifeIndices? {
        return lifeIndex
    }

    /**
     * Each get-prefixed accessor returns the field reference itself; for example, getConditions()
     * and skycons() return the same skycons list. These getters keep non-null element types,
     * except getSunTimes and getProbabilities.
     */
    fun getEarlyConditions(): List<DateValue>? = skycon08h20h
    fun getLateConditions(): List<DateValue>? = skycon20h32h
    fun getConditions(): List<DateValue>? = skycons
    fun getTemperatures(): List<DailyTemperature>? = temperatures
    fun getWinds(): List<DailyWind>? = winds
    fun getAirQuality(): AirQualityResponse? = airQuality
    fun getSunTimes(): List<DailyAstro?>? = astro
    fun getIndices(): LifeIndices? = lifeIndex
    fun getProbabilities(): List<DailyForecast3?>? = precipitations


    /**
     * Uses Kotlin == on each of the 21 fields, which delegates to the values' own equals. Lists
     * therefore match only with equal elements in the same order, and two null fields count as
     * matching.
     */
    override fun equals(o: Any?): Boolean {
        if (o === this) return true
        if (o !is WeatherResult) return false
        val o1: WeatherResult = o
        if (this.airQuality != o1.airQuality) return false
        if (this.astro != o1.astro) return false
        if (this.cloudrate != o1.cloudrate) return false
        if (this.dswrf != o1.dswrf) return false
        if (this.humidity != o1.humidity) return false
        if (this.lifeIndex != o1.lifeIndex) return false
        if (this.precipitations != o1.precipitations) return false
        if (this.precipitation08h20h != o1.precipitation08h20h) return false
        if (this.precipitation20h32h != o1.precipitation20h32h) return false
        if (this.pressure != o1.pressure) return false
        if (this.skycons != o1.skycons) return false
        if (this.skycon08h20h != o1.skycon08h20h) return false
        if (this.skycon20h32h != o1.skycon20h32h) return false
        if (this.status != o1.status) return false
        if (this.temperatures != o1.temperatures) return false
        if (this.temperature08h20h != o1.temperature08h20h) return false
        if (this.temperature20h32h != o1.temperature20h32h) return false
        if (this.visibility != o1.visibility) return false
        if (this.winds != o1.winds) return false
        if (this.wind08h20h != o1.wind08h20h) return false
        if (this.wind20h32h != o1.wind20h32h) return false
        return true
    }

    override fun hashCode(): Int {
        // Every field must be non-null here. A response missing any key, for example "cloudrate",
        // throws NullPointerException at that field's !!. Each step multiplies by 31, so overflow
        // wraps within Int.
        var result = airQuality!!.hashCode()
        result = result * 31 + astro!!.hashCode()
        result = result * 31 + cloudrate!!.hashCode()
        result = result * 31 + dswrf!!.hashCode()
        result = result * 31 + humidity!!.hashCode()
        result = result * 31 + lifeIndex!!.hashCode()
        result = result * 31 + precipitations!!.hashCode()
        result = result * 31 + precipitation08h20h!!.hashCode()
        result = result * 31 + precipitation20h32h!!.hashCode()
        result = result * 31 + pressure!!.hashCode()
        result = result * 31 + skycons!!.hashCode()
        result = result * 31 + skycon08h20h!!.hashCode()
        result = result * 31 + skycon20h32h!!.hashCode()
        result = result * 31 + status!!.hashCode()
        result = result * 31 + temperatures!!.hashCode()
        result = result * 31 + temperature08h20h!!.hashCode()
        result = result * 31 + temperature20h32h!!.hashCode()
        result = result * 31 + visibility!!.hashCode()
        result = result * 31 + winds!!.hashCode()
        result = result * 31 + wind08h20h!!.hashCode()
        result = result * 31 + wind20h32h!!.hashCode()
        return result
    }

    /**
     * Appends each field after a StringDecoder.decodeString result, in the same order as equals,
     * and closes with ")". Lists print through their own toString, and null fields print as
     * "null".
     */
    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 111) + this.airQuality + StringDecoder.decodeString(
            byteArrayOf(),
            12
        ) + this.astro + StringDecoder.decodeString(
            byteArrayOf(),
            165
        ) + this.cloudrate + StringDecoder.decodeString(
            byteArrayOf(),
            26
        ) + this.dswrf + StringDecoder.decodeString(
            byteArrayOf(),
            224
        ) + this.humidity + StringDecoder.decodeString(
            byteArrayOf(),
            221
        ) + this.lifeIndex + StringDecoder.decodeString(
            byteArrayOf(),
            182
        ) + this.precipitations + StringDecoder.decodeString(
            byteArrayOf(),
            185
        ) + this.precipitation08h20h + StringDecoder.decodeString(
            byteArrayOf(),
            0
        ) + this.precipitation20h32h + StringDecoder.decodeString(
            byteArrayOf(),
            50
        ) + this.pressure + StringDecoder.decodeString(
            byteArrayOf(),
            150
        ) + this.skycons + StringDecoder.decodeString(
            byteArrayOf(),
            3
        ) + this.skycon08h20h + StringDecoder.decodeString(
            byteArrayOf(),
            64
        ) + this.skycon20h32h + StringDecoder.decodeString(
            byteArrayOf(),
            165
        ) + this.status + StringDecoder.decodeString(
            byteArrayOf(),
            216
        ) + this.temperatures + StringDecoder.decodeString(
            byteArrayOf(),
            83
        ) + this.temperature08h20h + StringDecoder.decodeString(
            byteArrayOf(),
            108
        ) + this.temperature20h32h + StringDecoder.decodeString(
            byteArrayOf(),
            154
        ) + this.visibility + StringDecoder.decodeString(
            byteArrayOf(),
            194
        ) + this.winds + StringDecoder.decodeString(
            byteArrayOf(),
            193
        ) + this.wind08h20h + StringDecoder.decodeString(
            byteArrayOf(),
            106
        ) + this.wind20h32h + ")"
    }
}
