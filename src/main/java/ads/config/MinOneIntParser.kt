/*
 * Reads text from the supplier on each call and parses it as an Int.
 */
package ads.config

import java.util.concurrent.Callable

class MinOneIntParser(private val textAssetName: () -> String?) : Callable<Int?> {
    override fun call(): Int? {
        val raw: String? = this.textAssetName()
        // Null, empty or non-numeric text gives null, and "0" and "-5" both become 1.
        return raw?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.coerceAtLeast(1)
    }
}
