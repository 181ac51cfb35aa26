package app.ads.banner.base

import app.common.output.builder.BuilderStrings
import app.common.text.codec.impl.TextDecoder
import com.app.util.StringDecoder

class CardLabel {

    var name: String = ""
    var value: String = ""
    var hint: String = ""
    var footer: String = ""

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 64)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 110))
            .append(value)
            .append(TextDecoder.decode(byteArrayOf(), 73)).append(hint)
            .append(TextDecoder.decode(byteArrayOf(), 147))
            .append(footer)
        return BuilderStrings.finishWithTail(byteArrayOf(), 95, builder)
    }

}
