/*
 * Gson-mapped result entry with a name, a code and a status, which isValid checks against one
 * decoded value.
 */
package app.cpu.ad

import app.support.text.builder.StringBuilders
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResultItem : Serializable {

    /**
     * The fields are read-only with empty defaults, so they are set only through reflection from
     * the JSON keys name, c and status.
     */
    @SerializedName("name")
    val name: String = ""

    @SerializedName("c")
    val code: String = ""

    @SerializedName("status")
    val status: String = ""

    /**
     * True only when status matches the text StringDecoder returns for key 34 exactly.
     */
    fun isValid(): Boolean {
        return status == StringDecoder.decodeString(byteArrayOf(), 34)
    }

    /**
     * Places the decoded separators between name, code and status.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 155))
            .append(name).append(StringDecoder.decodeString(byteArrayOf(), 42))
            .append(code)
            .append(StringDecoder.decodeString(byteArrayOf(), 246)).append(status)
        // Appends the decoded closing part before building the string
        return StringBuilders.finishDecoded(byteArrayOf(), 34, builder)
    }
}
