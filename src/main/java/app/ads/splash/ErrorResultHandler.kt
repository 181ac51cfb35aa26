package app.ads.splash

import app.db.dao.SharedPrefs
import app.decoding.format.AdTypeFormatter.ErrorMessageBuilder
import app.decoding.strings.encoded.table.ByteStringDecoder
import app.state.event.Callback2
import app.util.StringDecoder

class ErrorResultHandler(private val callback: Callback2<Boolean>) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 181)
        val message = StringDecoder.decodeString(byteArrayOf(), 50)
        ErrorMessageBuilder.log(byteArrayOf(), 27, message, tag)
        SharedPrefs.instance.putBoolean(ByteStringDecoder.decode(byteArrayOf(), 136), false)
        callback.accept(false)
    }
}
