/*
 * Acts as a zero-argument function that looks up a decoded route in the shared store.
 */
package app.config

import app.deeplink.DeepLinkSettings
import app.deeplink.SharedStore
import com.app.util.StringDecoder

object InstanceProvider : () -> DeepLinkSettings.SettingsProvider {
    override fun invoke(): DeepLinkSettings.SettingsProvider {
        val store = SharedStore.instance
        val route = StringDecoder.decodeString(byteArrayOf(), 86)
        // The cast throws ClassCastException when the resolved object is not a SettingsProvider.
        val factory = store.resolveRoute(route) as DeepLinkSettings.SettingsProvider
        return factory
    }
}
