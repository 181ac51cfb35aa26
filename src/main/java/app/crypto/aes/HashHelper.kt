/*
 * Hashes text into a lowercase hex string. Each of the three hash functions encodes the text as
 * UTF-8, runs it through a MessageDigest whose algorithm name comes from
 * StringDecoder.decodeString, and passes the digest bytes to toHex. They differ only in the
 * decoded algorithm name. Any exception, such as an unknown algorithm, is printed and turned into
 * an empty string.
 */
package app.crypto.aes

import com.app.util.StringDecoder
import java.security.MessageDigest

object HashHelper {

    fun hashText(text: String): String {
        return try {
            val digest = MessageDigest.getInstance(StringDecoder.decodeString(byteArrayOf(), 108))
            val hash = digest.digest(text.toByteArray(Charsets.UTF_8))
            toHex(hash)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun toHex(bytes: ByteArray): String {
        val hex = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF turns a negative byte such as -1 into "ff" instead of "ffffffff".
            val h = Integer.toHexString(0xFF and b.toInt())
            // Bytes below 16 give a single digit (10 gives "a"), so the decoded prefix is appended
            // in front of it.
            if (h.length < 2) {
                hex.append(StringDecoder.decodeString(byteArrayOf(), 253))
            }
            hex.append(h)
        }
        return hex.toString()
    }

    fun hashTextAlt1(text: String): String {
        return try {
            val digest = MessageDigest.getInstance(StringDecoder.decodeString(byteArrayOf(), 188))
            val hash = digest.digest(text.toByteArray(Charsets.UTF_8))
            toHex(hash)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun hashTextAlt2(text: String): String {
        return try {
            val digest = MessageDigest.getInstance(StringDecoder.decodeString(byteArrayOf(), 153))
            val hash = digest.digest(text.toByteArray(Charsets.UTF_8))
            toHex(hash)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
