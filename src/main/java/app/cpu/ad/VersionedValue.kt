/*
 * Generic Gson wrapper that pairs a payload, read from the JSON key res, with a version string.
 */
package app.cpu.ad

import app.support.text.builder.StringBuilders
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Leaves T open, so the payload type comes from whatever type the caller deserializes it as.
 */
class VersionedValue<T> : Serializable {
    @SerializedName("res")
    var value: T? = null

    @SerializedName("version")
    var version: String = ""

    /** The payload ([value]). */
    fun getList(): T? = value

    /**
     * Writes the version before the payload.
     */
    override fun toString(): String {
        // Appends the value and the closing ')' before building the string
        return StringBuilders.finish(
            StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 24)).append(version)
                .append(StringDecoder.decodeString(byteArrayOf(), 79)),
            value,
            ')'
        )
    }
}
