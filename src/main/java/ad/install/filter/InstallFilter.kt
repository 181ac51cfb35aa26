package ad.install.filter

import android.content.Context

/**
 * Decides whether the start-up modules marked with [CryptoMarker] (the ad SDK modules) are held back for
 * this install. The tree names no channel that holds them back, so every install loads them.
 */
object InstallFilter {
    @JvmStatic
    fun shouldIntercept(context: Context, channelName: String?): Boolean = false
}
