/*
 * Reports a notch when a static method, reached by reflection, returns true for flag value 32 or
 * for flag value 8.
 */
package app.display.safearea.impl

import android.annotation.SuppressLint
import android.content.Context
import com.app.util.StringDecoder
import java.lang.reflect.InvocationTargetException

class SystemFlagProvider: SafeAreaProvider() {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun hasNotch(context: Context): Boolean {
        // The non-short-circuit `or` queries both flags even when the first one is already true.
        return querySystemFlag(32) or querySystemFlag(8)
    }

    // Calls a static boolean method of a hidden system class via reflection.
    @SuppressLint("PrivateApi")
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    private fun querySystemFlag(flag: Int): Boolean {
        return try {
            val cls = Class.forName(StringDecoder.decodeString(byteArrayOf(), 64))
            cls.getMethod(StringDecoder.decodeString(byteArrayOf(), 139), Int::class.javaPrimitiveType).invoke(cls, flag) as Boolean
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            false
        } catch (e2: NoSuchMethodException) {
            e2.printStackTrace()
            false
        }
    }
}
