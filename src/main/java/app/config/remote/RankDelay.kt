/*
 * Holds an immutable pair of rank and delay strings. The custom toString writes a decoded label
 * before each value and closes the text with ')'.
 */
package app.config.remote

import com.app.util.StringDecoder
import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI

/**
 * 排名与延迟数据类
 */
data class RankDelay(
    /**
     * 排名
     */
    @ilLIIlLl1LI("rank")
    val rank: String,
    /**
     * 延迟
     */
    @ilLIIlLl1LI("delay")
    val delay: String
) {
    override fun toString(): String {
        return StringBuilder().run {
            append(StringDecoder.decodeString(byteArrayOf(), 184)).append(rank)
            append(StringDecoder.decodeString(byteArrayOf(), 240)).append(delay)
            append(')')
            toString()
        }
    }
}
