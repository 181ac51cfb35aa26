/*
 * A Serializable item that Gson fills from the short JSON keys f, u, t, p and i plus cmt_num,
 * display and c, with every field held as a string. splitIndex breaks the index string into a list
 * of parts, and toString joins all fields into one string.
 */
package app.cpu.ad

import app.support.text.builder.StringBuilders
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ListItem : Serializable {
    @SerializedName("f")
    var format: String = ""

    @SerializedName("u")
    var url: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    var page: String = ""

    @SerializedName("i")
    var index: String = ""

    @SerializedName("cmt_num")
    var commentCount: String = ""

    /**
     * display and content are declared nullable, so they may hold null instead of their
     * empty-string default.
     */
    @SerializedName("display")
    var display: String? = ""

    @SerializedName("c")
    var content: String? = ""

    /**
     * Returns an empty list when index is empty, rather than the single empty part that split
     * would give. Otherwise each part is kept in order, including empty ones.
     */
    fun splitIndex(): List<String> {
        val arrayList = ArrayList<String>()
        if (index.isNotEmpty()) {
            for (i in index.split(StringDecoder.decodeString(byteArrayOf(), 16))) {
                arrayList.add(i)
            }
        }
        return arrayList
    }

    override fun toString(): String {
        return StringBuilders.appendAndBuild(
            StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 139)).append(format)
                .append(StringDecoder.decodeString(byteArrayOf(), 6)).append(url)
                .append(StringDecoder.decodeString(byteArrayOf(), 2)).append(title)
                .append(StringDecoder.decodeString(byteArrayOf(), 213)).append(page)
                .append(StringDecoder.decodeString(byteArrayOf(), 249)).append(index)
                .append(StringDecoder.decodeString(byteArrayOf(), 27)).append(commentCount)
                .append(StringDecoder.decodeString(byteArrayOf(), 252)).append(display)
                .append(StringDecoder.decodeString(byteArrayOf(), 76)),
            content,
            ')'
        )
    }
}
