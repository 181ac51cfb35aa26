package app.assetcache.internal

import com.app.util.StringDecoder
import java.security.MessageDigest

/**
 * Hashing utility for AssetCache
 * Produces hex digests used for cache keys
 */
object HashHelper {

    /**
     * Generate hash of input string
     *
     * @param input Input string to hash
     * @return Hex string, or an empty string on failure
     */
    fun hashString(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(StringDecoder.decodeString(byteArrayOf(), 202))
            val hashBytes = digest.digest(input.toByteArray())
            toHexString(hashBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Convert byte array to hex string with zero-padding
     *
     * @param bytes Byte array to convert
     * @return Hex string
     */
    fun toHexString(bytes: ByteArray): String {
        val builder = StringBuilder()
        for (byteVal in bytes) {
            val intVal = byteVal.toInt() and 0xFF
            val hexString = Integer.toHexString(intVal)

            if (hexString.length < 2) {
                builder.append(StringDecoder.decodeString(byteArrayOf(), 26))
            }
            builder.append(hexString)
        }
        return builder.toString()
    }

    /**
     * Generate hash of input string with a second digest algorithm
     */
    fun hashStringSecondary(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(StringDecoder.decodeString(byteArrayOf(), 19))
            val hashBytes = digest.digest(input.toByteArray())
            toHexString(hashBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Generate hash of input string with a third digest algorithm
     */
    fun hashStringTertiary(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(StringDecoder.decodeString(byteArrayOf(), 143))
            val hashBytes = digest.digest(input.toByteArray())
            toHexString(hashBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
