/*
 * Declares a Room entity for the kvlite table that holds no fields of its own. Equality accepts
 * any instance of the class, and its text form is built in pieces through AdTypeFormatter.
 */
package app.db.dao2

import androidx.room.Entity
import app.common.format.AdTypeFormatter
import com.app.util.StringDecoder

@Entity(tableName = "kvlite")
open class KvLiteEntity {

    /**
     * With no fields to compare, any two KvLiteEntity instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KvLiteEntity) return false
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        AdTypeFormatter.appendTextPart(byteArrayOf(), 27, builder, null)
        AdTypeFormatter.appendValuePart(byteArrayOf(), 156, builder, null)
        AdTypeFormatter.appendIntPart(byteArrayOf(), 230, builder, 0)
        AdTypeFormatter.appendLongPart(byteArrayOf(), 235, builder, 0L)
        AdTypeFormatter.appendSecondLongPart(byteArrayOf(), 189, builder, 0L)
        // Every part goes into one shared builder in call order, so the decoded suffix, 0L and ')'
        // always end the text.
        return builder.append(StringDecoder.decodeString(byteArrayOf(), 253)).append(0L).append(')').toString()
    }
}
