/*
 * Reads text from the supplier on each call and parses it as a Long.
 */
package ads.config

import java.util.concurrent.Callable

class MinOneLongParser(private val textAssetName: () -> String?) : Callable<Long?> {
    override fun call(): Long? {
        val raw: String? = this.textAssetName()
        // Null, empty or non-numeric text gives null, and "0" and "-7" both become 1.
        return raw?.takeIf { it.isNotEmpty() }?.toLongOrNull()?.coerceAtLeast(1L)
    }
}
