/*
 * Callable that tries to turn a fixed value into a Long.
 */
package ads.config

import com.app.util.StringDecoder
import java.util.concurrent.Callable

class EmptyLongParserB : Callable<Long?> {
    override fun call(): Long? {
        // The source value is empty, so this always yields null.
        val raw: Any = ""
        val textAssetName: Any? =
            if (!((raw as? String)?.length == 0) && raw != null &&
                raw !=
                StringDecoder.decodeString(
                    byteArrayOf(), 48,
                )
            ) {
                raw
            } else {
                null
            }
        return (textAssetName as? String)?.toLongOrNull()
    }
}
