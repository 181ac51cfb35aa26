/*
 * Holds four mutable text fields, each defaulting to an empty string, and renders them in toString
 * by interleaving decoded text pieces with the values before passing the builder to
 * BuilderStrings.finishWithTail.
 */
package app.ads.banner.base

import app.common.output.builder.BuilderStrings
import com.app.util.StringDecoder

class CardLabel {

    var name: String = ""
    var value: String = ""
    var hint: String = ""
    var footer: String = ""

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 64)).append(name)
            .append(StringDecoder.decodeString(byteArrayOf(), 110))
            .append(value)
            .append(StringDecoder.decodeString(byteArrayOf(), 73)).append(hint)
            .append(StringDecoder.decodeString(byteArrayOf(), 147))
            .append(footer)
        return BuilderStrings.finishWithTail(byteArrayOf(), 95, builder)
    }

}
