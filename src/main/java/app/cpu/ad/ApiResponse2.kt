/*
 * A generic, Serializable envelope that Gson fills from a JSON object with the keys data, errno
 * and sid. Its toString joins errno, sid and data into one string through StringBuilders.
 */
package app.cpu.ad

import app.support.text.builder.StringBuilders
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ApiResponse2<T> : Serializable {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("errno")
    var errno: Int = -1

    @SerializedName("sid")
    var sid: String = ""
    override fun toString(): String {
        return StringBuilders.appendValueAndBuild(
            StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 39)).append(errno)
                .append(StringDecoder.decodeString(byteArrayOf(), 31)).append(sid)
                .append(StringDecoder.decodeString(byteArrayOf(), 209)),
            data,
            ')'
        )
    }
}
