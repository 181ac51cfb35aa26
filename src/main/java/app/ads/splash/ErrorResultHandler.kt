/*
 * Handles a failure by logging it, storing false under a boolean key in SharedPrefs, and then
 * reporting false to the callback.
 */
package app.ads.splash

import app.db.dao.SharedPrefs
import app.decoding.format.AdTypeFormatter.ErrorMessageBuilder
import com.app.util.StringDecoder
import app.state.event.Callback2

class ErrorResultHandler(private val callback: Callback2<Boolean>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val tag = StringDecoder.decodeString(byteArrayOf(), 181)
        val message = StringDecoder.decodeString(byteArrayOf(), 50)
        ErrorMessageBuilder.log(byteArrayOf(), 27, message, tag)
        SharedPrefs.instance.putBoolean(StringDecoder.decodeString(byteArrayOf(), 136), false)
        // The flag is already stored when the callback sees false.
        callback.accept(false)
    }
}
