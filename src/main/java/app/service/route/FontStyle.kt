/*
 * Mutable text style that bundles a size, a font family name and a typeface.
 */
package app.service.route

import android.graphics.Typeface
import com.app.util.StringDecoder

data class FontStyle(
    var size: Int = DEFAULT_SIZE,
    var family: String = StringDecoder.decodeString(byteArrayOf(), 190),
    var typeface: Typeface = Typeface.DEFAULT
) {
    companion object {
        private const val DEFAULT_SIZE = 8
    }
}
