/*
 * Holds realtime air-quality data: an AqiValues, six pollutant floats defaulting to 0f, and a
 * LocalizedText description, all tagged with ilLIIlLl1LI. Only aqi is readable from outside.
 * equals and hashCode walk the fields in the same order, from aqi to so2. Floats are compared and
 * hashed by bit pattern, so the two methods agree.
 */
package com.weather.data.remote.api.response.model.realtime

import com.app.util.StringDecoder
import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI
import airquality.report.model.AirQualityReport.AqiValues
import airquality.report.model.AirQualityReport.LocalizedDescription as LocalizedText

class AirQuality {
	@ilLIIlLl1LI("aqi")
	val aqi: AqiValues? = null

	@ilLIIlLl1LI("co")
	private val co = 0f

	@ilLIIlLl1LI("no2")
	private val no2 = 0f

	@ilLIIlLl1LI("o3")
	private val o3 = 0f

	@ilLIIlLl1LI("pm10")
	private val pm10 = 0f

	@ilLIIlLl1LI("pm25")
	private val pm25 = 0f

	@ilLIIlLl1LI("so2")
	private val so2 = 0f

	@ilLIIlLl1LI("description")
	private val description: LocalizedText? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AirQuality) return false
		if (aqi != other.aqi) return false
		// Float.compare treats NaN as equal to NaN, and it treats 0.0f and -0.0f as different.
		// floatToIntBits in hashCode makes the same distinctions, so equal objects always hash
		// alike.
		if (java.lang.Float.compare(co, other.co) != 0) return false
		if (description != other.description) return false
		if (java.lang.Float.compare(no2, other.no2) != 0) return false
		if (java.lang.Float.compare(o3, other.o3) != 0) return false
		if (java.lang.Float.compare(pm10, other.pm10) != 0) return false
		return if (java.lang.Float.compare(pm25, other.pm25) != 0) false else (java.lang.Float.compare(
			so2,
			other.so2
		) == 0)
	}

	/**
	 * Throws NullPointerException if aqi or description is null. The floats cannot be null.
	 */
	override fun hashCode(): Int {
		var result: Int = aqi!!.hashCode()
		result = 31 * result + java.lang.Float.floatToIntBits(co)
		result = 31 * result + description!!.hashCode()
		result = 31 * result + java.lang.Float.floatToIntBits(no2)
		result = 31 * result + java.lang.Float.floatToIntBits(o3)
		result = 31 * result + java.lang.Float.floatToIntBits(pm10)
		result = 31 * result + java.lang.Float.floatToIntBits(pm25)
		result = 31 * result + java.lang.Float.floatToIntBits(so2)
		return result
	}

	/**
	 * A null aqi or description prints as null. The floats print in Kotlin's usual float form, for
	 * example 0.0.
	 */
	override fun toString(): String {
		return StringDecoder.decodeString(byteArrayOf(), 191) + aqi +
			StringDecoder.decodeString(byteArrayOf(), 86) + co +
			StringDecoder.decodeString(byteArrayOf(), 229) + description +
			StringDecoder.decodeString(byteArrayOf(), 1) + no2 +
			StringDecoder.decodeString(byteArrayOf(), 175) + o3 +
			StringDecoder.decodeString(byteArrayOf(), 166) + pm10 +
			StringDecoder.decodeString(byteArrayOf(), 134) + pm25 +
			StringDecoder.decodeString(byteArrayOf(), 220) + so2 + ")"
	}
}
