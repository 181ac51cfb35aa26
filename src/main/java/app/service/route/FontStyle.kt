package app.service.route

import android.graphics.Typeface
import app.common.text.codec.core.ByteDecoder

data class FontStyle(
    var size: Int = DEFAULT_SIZE,
    var family: String = ByteDecoder.decode(byteArrayOf(), 190),
    var typeface: Typeface = Typeface.DEFAULT
) {
    companion object {
        private const val DEFAULT_SIZE = 8
    }
}
