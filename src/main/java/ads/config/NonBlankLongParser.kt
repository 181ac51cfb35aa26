package ads.config

import app.strings.ByteDecoder
import java.util.concurrent.Callable

class NonBlankLongParser(private val textAssetName: () -> String?) : Callable<Long?> {
    override fun call(): Long? {
        val raw: String? = this.textAssetName()
        val textAssetName: String? =
            if (!raw.isNullOrEmpty() &&
                raw !=
                ByteDecoder.ByteArrayStringDecoder.ConstantStrings.TextDecoder.decodeString(
                    byteArrayOf(), 170,
                )
            ) {
                raw
            } else {
                null
            }
        return textAssetName?.toLongOrNull()
    }
}
