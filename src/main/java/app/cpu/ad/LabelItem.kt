/*
 * A value type that pairs a label with up to two optional ConsentService entries and carries a
 * mutable HostCallback slot. Its toString lists the label and both entries.
 */
package app.cpu.ad

import app.ads.viewbinder.ConsentService
import app.host.HostCallback
import app.support.text.builder.StringBuilders
import com.app.util.StringDecoder

data class LabelItem(
    val label: String,
    val primary: ConsentService? = null,
    val secondary: ConsentService? = null
) {
    // Declared outside the constructor, so it takes no part in equals, hashCode and copy
    var extra: HostCallback? = null
    /**
     * extra is left out of this string, and StringBuilders.appendDecodedAndBuild finishes the
     * builder, also receiving the byte array and 191.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 137)).append(label)
            .append(StringDecoder.decodeString(byteArrayOf(), 255)).append(primary)
            .append(StringDecoder.decodeString(byteArrayOf(), 108))
            .append(secondary)
        return StringBuilders.appendDecodedAndBuild(byteArrayOf(), 191, builder)
    }
}
