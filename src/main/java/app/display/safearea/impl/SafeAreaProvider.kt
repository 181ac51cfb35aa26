/*
 * Base provider that looks up a dimension resource by decoded name, type and package in
 * getSafeInsets, then has getRotatedInsets place that size on one edge according to display
 * rotation. hasNotch returns false here, so subclasses override it, and some also override
 * getSafeInsets.
 */
package app.display.safearea.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.WindowManager
import com.app.util.StringDecoder
import java.lang.reflect.InvocationTargetException

open class SafeAreaProvider {

    // Puts the inset on the edge that matches the current display rotation.
    fun getRotatedInsets(context: Context, inset: Int): Rect {
        val defaultDisplay = (context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 242)) as WindowManager).defaultDisplay
        val rotation = defaultDisplay.rotation
        // Rotation 0 puts the inset on top, 1 on the left and 3 on the right. Any other value,
        // such as 2, gives an all-zero Rect.
        if (rotation != 0) {
            return if (rotation == 1) {
                Rect(inset, 0, 0, 0)
            } else if (rotation != 3) Rect(0, 0, 0, 0) else Rect(0, 0, inset, 0)
        }
        return Rect(0, inset, 0, 0)
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    open fun getSafeInsets(context: Context): Rect {
        var dimensionPixelSize: Int
        var identifier = context.resources.getIdentifier(
            StringDecoder.decodeString(byteArrayOf(), 72),
            StringDecoder.decodeString(byteArrayOf(), 44),
            StringDecoder.decodeString(byteArrayOf(), 226)
        )
        // getIdentifier returns 0 when no such resource exists, so a missing resource yields a
        // zero inset, e.g. Rect(0, 0, 0, 0) at rotation 0.
        dimensionPixelSize = if (identifier > 0) {
            context.resources.getDimensionPixelOffset(identifier)
        } else {
            0
        }
        return getRotatedInsets(context, dimensionPixelSize)
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    open fun hasNotch(context: Context): Boolean {
        return false
    }
}
