/*
 * Reports a notch when the package manager lists a system feature whose name comes from
 * StringDecoder.
 */
package app.display.safearea.impl

import android.content.Context
import com.app.util.StringDecoder

class PackageFeatureProvider: SafeAreaProvider() {
    override fun hasNotch(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(StringDecoder.decodeString(byteArrayOf(), 0))
    }
}
