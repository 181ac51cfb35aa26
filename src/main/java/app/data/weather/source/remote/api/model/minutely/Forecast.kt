/*
 * Holds a minutely precipitation forecast in six nullable read-only fields, each tagged with
 * ilLIIlLl1LI and a key string. equals and hashCode cover the same six fields in the same order,
 * and toString prints them all.
 */
package app.data.weather.source.remote.api.model.minutely

import com.app.util.StringDecoder
import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

class Forecast {
    @ilLIIlLl1LI("datasource")
    private val source: String? = null

    @ilLIIlLl1LI("description")
    private val description: String? = null

    @ilLIIlLl1LI("precipitation")
    private val precipitation: List<Float>? = null

    @ilLIIlLl1LI("precipitation_2h")
    private val precipitation2h: List<Float>? = null

    @ilLIIlLl1LI("probability")
    private val probability: List<Float>? = null

    @ilLIIlLl1LI("status")
    private val status: String? = null

    /**
     * Stops at the first field that differs. Two nulls match, and the lists match only when they
     * have equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Forecast) return false
        if (source != other.source) return false
        if (description != other.description) return false
        if (precipitation != other.precipitation) return false
        if (precipitation2h != other.precipitation2h) return false
        if (probability != other.probability) return false
        return if (status != other.status) false else (true)
    }

    /**
     * Folds each hash as result * 31 + next, wrapping on Int overflow. Because of !!, any null
     * field throws NullPointerException here, even though equals accepts nulls.
     */
    override fun hashCode(): Int {
        var result: Int = source!!.hashCode()
        result = (result * 31) + description!!.hashCode()
        result = (result * 31) + precipitation!!.hashCode()
        result = (result * 31) + precipitation2h!!.hashCode()
        result = (result * 31) + probability!!.hashCode()
        return (result * 31) + status!!.hashCode()
    }

    /**
     * Joins decoded labels with each field value and ends with ')'. A null field prints as null.
     */
    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 242) + source +
            StringDecoder.decodeString(byteArrayOf(), 126) + description +
            StringDecoder.decodeString(byteArrayOf(), 75) + precipitation +
            StringDecoder.decodeString(byteArrayOf(), 124) + precipitation2h +
            StringDecoder.decodeString(byteArrayOf(), 165) + probability +
            StringDecoder.decodeString(byteArrayOf(), 11) + status + ')'
    }
}
