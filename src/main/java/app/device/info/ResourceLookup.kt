/*
 * Resolves resources of this app's package by name at runtime and reads each one as a string, then
 * turns the text into a boolean or an int or returns it unchanged. Every lookup catches any
 * exception and returns a fixed default instead. An unknown name makes getIdentifier return 0, and
 * reading resource 0 throws, so it also ends in the default.
 */
package app.device.info

import android.content.Context
import com.app.util.StringDecoder

object ResourceLookup {

    fun getBooleanResource(context: Context, field: String): Boolean {
        try {
            val resId = context.resources.getIdentifier(
                field,
                StringDecoder.decodeString(byteArrayOf(), 165),
                context.packageName,
            )
            // parseBoolean gives true only for the text "true" in any letter case; any other text,
            // and any failed lookup, gives false.
            return java.lang.Boolean.parseBoolean(context.resources.getString(resId))
        } catch (e: Exception) {
            return false
        }
    }

    fun getIntResource(context: Context, field: String): Int {
        try {
            val resId = context.resources.getIdentifier(
                field,
                StringDecoder.decodeString(byteArrayOf(), 174),
                context.packageName,
            )
            val value = context.resources.getString(resId)
            // Text that is not a whole number also gives -1, so a stored -1 looks the same as a
            // missing or malformed value.
            return value.toIntOrNull() ?: -1
        } catch (e: Exception) {
        }
        return -1
    }

    fun getStringResource(context: Context, field: String): String {
        try {
            val resId = context.resources.getIdentifier(
                field,
                StringDecoder.decodeString(byteArrayOf(), 171),
                context.packageName,
            )
            return context.resources.getString(resId)
        } catch (e: Exception) {
        }
        // Reached only when the lookup or the read threw.
        return ""
    }
}
