/*
 * Reports whether the display has a notch and how tall it is, by loading a class whose name is
 * decoded at run time and invoking its no-argument methods through reflection. The flag query and
 * the inset query each load the class on their own. The inset query passes the resulting height to
 * the base provider's getRotatedInsets, which builds the returned Rect.
 */
package app.display.safearea.impl

import android.content.Context
import android.graphics.Rect
import com.app.util.StringDecoder

/**
 * 刘海屏适配，通过反射查询刘海屏信息
 */
internal class NotchCutoutHelper : SafeAreaProvider() {

    private fun queryNotchFlag(app: Context): Boolean {
        val classLoader = app.classLoader
        var result = false
        try {
            val targetClass =
                classLoader.loadClass(StringDecoder.decodeString(byteArrayOf(), 254))
            val method = targetClass.getMethod(StringDecoder.decodeString(byteArrayOf(), 229))
            // Only a missing class or method is caught, and either leaves the result false. A null
            // return is turned into an exception that propagates to the caller, as a failed cast
            // does.
            result = (method.invoke(targetClass) ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 56))) as Boolean
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        return result

    }

    override fun hasNotch(activity: Context): Boolean {
        return queryNotchFlag(activity)
    }

    override fun getSafeInsets(activity: Context): Rect {
        var notchTop = 0
        try {
            val classLoader = activity.classLoader
            val targetClass = classLoader.loadClass(StringDecoder.decodeString(byteArrayOf(), 43))
            val flagMethod = targetClass.getMethod(StringDecoder.decodeString(byteArrayOf(), 117))
            val enabled = (flagMethod.invoke(targetClass) ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 104))) as Boolean
            val sizeMethod = targetClass.getMethod(StringDecoder.decodeString(byteArrayOf(), 45))
            val sizes = (sizeMethod.invoke(targetClass) ?: throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 225))) as IntArray
            // The second element is used as the top height: with enabled true and sizes [80, 120],
            // notchTop is 120, otherwise 0. Any exception in this block also leaves it at 0.
            notchTop = if (enabled) sizes[1].toString().toInt() else 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getRotatedInsets(activity, notchTop)
    }
}
