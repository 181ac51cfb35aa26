/*
 * Returns the third signature hash computed for the application context and a decoded key, or a
 * decoded fallback when that hash is null.
 */
package app.config

import app.base.AppContext
import app.reflect.wrapper.ChannelSignatures
import com.app.util.StringDecoder

suspend fun lookupCoroutine(): String {
    val cs = ChannelSignatures.instance
    val ctx = AppContext.instance.getApplication()
    val key = StringDecoder.decodeString(byteArrayOf(), 163)
    val data = cs.getThirdSignatureHash(ctx, key)
    return data ?: StringDecoder.decodeString(byteArrayOf(), 122)
}
