/*
 * Reads text from the supplier on each call and parses it as a Long. Text that is null, empty,
 * equal to one decoded sentinel, or not a valid number gives null.
 */
package ads.config

import com.app.util.StringDecoder
import java.util.concurrent.Callable

class NonBlankLongParser(private val textAssetName: () -> String?) : Callable<Long?> {
    override fun call(): Long? {
        val raw: String? = this.textAssetName()
        val textAssetName: String? =
            if (!raw.isNullOrEmpty() &&
                raw !=
                StringDecoder.decodeString(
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
