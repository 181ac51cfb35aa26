/*
 * Holds mutable tracking-event fields, each tagged with ilLIIlLl1LI and a field name. atCounter
 * defaults to null and atTime to 0. The other strings default to decoded values. The helper
 * methods parse actionType and compare two counters against decoded preset values.
 */
package app.config.remote

import com.app.util.StringDecoder
import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

/**
 * 跟踪事件数据
 */
data class TrackingEvent(

        @ilLIIlLl1LI("atCtr")
        var atCounter: String? = null,

        @ilLIIlLl1LI("atTime")
        var atTime: Long = 0L,

        @ilLIIlLl1LI("reportCtr")
        var reportCounter: String? = StringDecoder.decodeString(byteArrayOf(), 200),

        @ilLIIlLl1LI("actType")
        var actionType: String = StringDecoder.decodeString(byteArrayOf(), 204),

        @ilLIIlLl1LI("sfCtr")
        var sfCounter: String? = StringDecoder.decodeString(byteArrayOf(), 37),

        @ilLIIlLl1LI("scit")
        var sessionInfo: String? = StringDecoder.decodeString(byteArrayOf(), 35)

) {
    /**
     * 将行为类型转换为整型
     * 尝试将字符串类型的行为类型转换为整数，如果转换失败则返回0
     */
    fun actionTypeAsInt(): Int {
        // parseInt accepts an optional sign. Any failure, such as "abc" or "3000000000" (too large
        // for an int), returns 0, which cannot be told apart from a literal "0".
        return try {
            Integer.parseInt(actionType)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 判断报告计数器是否等于预设值
     */
    fun isReportCounterDefault(): Boolean {
        // Kotlin == checks for null and then uses equals, so a null reportCounter gives true only
        // if the decoded preset is also null.
        return reportCounter == StringDecoder.decodeString(byteArrayOf(), 203)
    }

    /**
     * 判断 atCtr 计数器是否等于预设值
     */
    fun isAtCounterDefault(): Boolean {
        return atCounter == StringDecoder.decodeString(byteArrayOf(), 49)
    }

    /**
     * 返回跟踪事件的字符串表示
     */
    override fun toString(): String {
        // A null counter field appears here as the text "null", because StringBuilder.append
        // writes it that way.
        return StringBuilder().run {
            append(StringDecoder.decodeString(byteArrayOf(), 27))
            append(atCounter)
            append(StringDecoder.decodeString(byteArrayOf(), 113)).append(atTime)
            append(StringDecoder.decodeString(byteArrayOf(), 91))
            append(reportCounter)
            append(StringDecoder.decodeString(byteArrayOf(), 137)).append(actionType)
            append(StringDecoder.decodeString(byteArrayOf(), 21))
            append(sfCounter)
            append(StringDecoder.decodeString(byteArrayOf(), 117)).append(sessionInfo)
            append(')')
            toString()
        }
    }
}
