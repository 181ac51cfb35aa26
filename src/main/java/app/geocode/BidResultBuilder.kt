/*
 * Generic response envelope that Gson fills with a status code, message, timestamp and a payload
 * of type T; isSuccess and hasData let a caller test the status and payload before reading data.
 */
package app.geocode

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

class BidResultBuilder<T> {
    @SerializedName("code")
    var code: Int = 0
    @SerializedName("data")
    var data: T? = null
    @SerializedName("message")
    var message: String = ""
    @SerializedName("timestamp")
    var timestamp: String = ""

    /**
     * Success means exactly code 200; the default 0, which stays when the JSON has no code, counts
     * as failure.
     */
    fun isSuccess(): Boolean {
        return this.code == 200
    }

    fun hasData(): Boolean {
        if (this.data != null) {
            return true
        }
        return false
    }

    /**
     * Timestamp is left out here; only code, message and data are joined after decoded labels.
     */
    override fun toString(): String {
        return StringBuilder().append(
            StringDecoder.decodeString(
                byteArrayOf(),
                211
            )
        ).append(
            this.code
        ).append(
            StringDecoder.decodeString(
                byteArrayOf(),
                123
            )
        ).append(
            this.message
        ).append(
            StringDecoder.decodeString(
                byteArrayOf(),
                132
            )
        ).append(
            this.data
        ).append(
            ')'
        ).toString()
    }
}
