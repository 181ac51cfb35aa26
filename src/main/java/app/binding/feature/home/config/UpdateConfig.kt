/*
 * Keeps one shared, lazily created instance whose mutable update interval starts at ten minutes
 * (10 × 60 × 1000 = 600000 ms).
 */
package app.binding.feature.home.config

import com.app.util.StringDecoder

class UpdateConfig {
    companion object {
        @Suppress("kotlin:S3963")
        private val instanceLazy = lazy { UpdateConfig() }

        @JvmStatic
        val instance: UpdateConfig get() = instanceLazy.value

        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 78)
    }

    var updateIntervalMillis = 10L * 60 * 1000
}
