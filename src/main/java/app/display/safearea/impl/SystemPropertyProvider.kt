/*
 * Detects a notch by comparing the string from a reflected static two-string method against an
 * expected decoded value. Insets come from a second resource lookup, fall back to the base class
 * lookup when that yields zero, and are then placed by getRotatedInsets.
 */
package app.display.safearea.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import com.app.util.StringDecoder

class SystemPropertyProvider : SafeAreaProvider() {
    private val helperClassName = StringDecoder.decodeString(byteArrayOf(), 122)

    override fun hasNotch(context: Context): Boolean {
        return StringDecoder.decodeString(byteArrayOf(), 175) == invokeStringMethod(
            StringDecoder.decodeString(byteArrayOf(), 222),
            StringDecoder.decodeString(byteArrayOf(), 197)
        )
    }

    @SuppressLint("PrivateApi")
    fun invokeStringMethod(str: String, def: String): String {
        val result: String
        try {
            val helperClass = Class.forName(helperClassName)
            val method = helperClass.getMethod(StringDecoder.decodeString(byteArrayOf(), 96), String::class.java, String::class.java)
            result = method.invoke(helperClass, str, def) as String
        } catch (e: Exception) {
            e.printStackTrace()
            return def
        } catch (th: Throwable) {
            return def
        }
        return result
    }

    override fun getSafeInsets(context: Context): Rect {
        val identifier = context.resources.getIdentifier(
            StringDecoder.decodeString(byteArrayOf(), 171),
            StringDecoder.decodeString(byteArrayOf(), 248),
            StringDecoder.decodeString(byteArrayOf(), 228)
        )
        val dimensionPixelSize = if (identifier > 0) {
            context.resources.getDimensionPixelSize(identifier)
        } else {
            0
        }
        // Zero covers both a missing resource (identifier 0) and a resource sized 0; in either
        // case the base class lookup is tried next.
        if (dimensionPixelSize == 0) {
            return super.getSafeInsets(context)
        }
        return getRotatedInsets(context, dimensionPixelSize)
    }
}
