package app.crypto.aes

import app.crypto.aes.log.printer.JsonLogger
import com.app.util.StringDecoder

object StringPreference : JsonLogger() {

    private var storedValue: String = StringDecoder.decodeString(byteArrayOf(), 229);

    override var tag: String by this::storedValue

    /** This logger, for callers that name its instance. */
    val instance: StringPreference
        get() = this
}
