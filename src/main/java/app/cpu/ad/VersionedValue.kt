package app.cpu.ad

import app.support.text.builder.StringBuilders
import com.app.util.StringDecoder
import i1Il1I1ili.iLLIiIIi.i1Il1I1ili.I11LllILLI.ilLIIlLl1LI
import java.io.Serializable

class VersionedValue<T> : Serializable {
    @ilLIIlLl1LI("res")
    var value: T? = null

    @ilLIIlLl1LI("version")
    var version: String = ""

    override fun toString(): String {
        // Appends the value and the closing ')' before building the string
        return StringBuilders.finish(
            StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 24)).append(version)
                .append(StringDecoder.decodeString(byteArrayOf(), 79)),
            value,
            ')'
        )
    }
}
