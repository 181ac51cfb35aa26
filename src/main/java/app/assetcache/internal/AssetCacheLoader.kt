package app.assetcache.internal

import android.content.Context
import app.state.Response2
import com.app.util.StringDecoder
import app.strings.text.builder.StringAppender

/**
 * AssetCache Loader
 * Loads and decrypts cached data from assets
 */
object AssetCacheLoader {

    private val TAG = StringDecoder.decodeString(byteArrayOf(), 215)

    /**
     * Hash the cache key
     */
    private fun decodeKey(key: String): String {
        return HashHelper.hashString(key)
    }

    /**
     * Build full asset path: prefix followed by the hashed key
     */
    private fun buildCacheKey(key: String): String {
        val cacheKey = decodeKey(key)
        val prefix = StringDecoder.decodeString(byteArrayOf(), 62)
        return "$prefix$cacheKey"
    }

    /**
     * Load and decrypt a cached value from assets
     */
    fun loadCache(
        context: Context,
        cacheKey: String,
        seed: String
    ): Response2<String> {
        val logTag = StringDecoder.decodeString(byteArrayOf(), 213)
        val logBuilder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 18, logBuilder, cacheKey)
        // The seed is used as decryption key, so it is not written to the log
        Logger2.logVerbose(logTag, StringAppender.appendDecodedAndBuild(byteArrayOf(), 120, logBuilder, "***"))

        // Build full cache key
        val fullKey = buildCacheKey(cacheKey)

        val result: Response2<String>? = if (fullKey.isEmpty()) {
            Response2.failure(message = StringDecoder.decodeString(byteArrayOf(), 25) + fullKey + "]")
        } else {
            // Read encrypted data from assets
            val encryptedData = AssetTextReader.readAssetText(context, fullKey)

            if (encryptedData.isNullOrEmpty()) {
                Response2.failure(message = StringDecoder.decodeString(byteArrayOf(), 47) + encryptedData + "]")
            } else {
                // Decrypt the cached data
                val decryptedValue = AesCipher.decryptBase64(encryptedData, seed, seed)
                if (decryptedValue.isNotEmpty()) {
                    Response2.success(decryptedValue)
                } else {
                    val messageBuilder = StringBuilder()
                    StringAppender.appendDecoded(byteArrayOf(), 119, messageBuilder, decryptedValue)
                    Response2.failure(message = messageBuilder.append(']').toString())
                }
            }
        }
        return result ?: Response2.failure(message = StringDecoder.decodeString(byteArrayOf(), 224))
    }
}
