/*
 * Holds a description tied to a date string and an index string, each read from the JSON key named
 * on its field. Only description is public; equals compares all three strings, and hashCode and
 * toString combine them in the order date, description, index.
 */
package app.weather.data.remote.api.model.response.forecast

import app.common.app.text.AdTypeFormatter
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 带日期的描述信息类
 */
class DatedDescription {
    @SerializedName("date")
    private val date: String? = null

    @SerializedName("desc")
    val description: String? = null

    @SerializedName("index")
    private val index: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DatedDescription) return false
        if (date != o.date) return false
        return if (description != o.description) false else if (index != o.index) false else true
    }

    override fun hashCode(): Int {
        var result: Int = date!!.hashCode() * 31
        result = AdTypeFormatter.mixHash(description, result, 31)
        // The index hash is added last, with no further multiply by 31.
        result = index!!.hashCode() + result
        return result
    }

    override fun toString(): String {
        return AdTypeFormatter.appendLast(
            StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 147)).append(date)
                .append(StringDecoder.decodeString(byteArrayOf(), 2)).append(description)
                .append(StringDecoder.decodeString(byteArrayOf(), 15)), index, ')'
        )
    }
}
