package app.crypto.aes

import app.core.strings.TextDecoder
import com.app.util.StringDecoder
import java.security.MessageDigest

object HashHelper {

    fun hashText(text: String): String {
        return try {
            val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 108))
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
            val h = Integer.toHexString(0xFF and b.toInt())
            if (h.length < 2) {
                hex.append(StringDecoder.decode(byteArrayOf(), 253))
            }
            hex.append(h)
        }
        return hex.toString()
    }

    fun hashTextAlt1(text: String): String {
        return try {
            val digest = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 188))
            val hash = digest.digest(text.toByteArray(Charsets.UTF_8))
            toHex(hash)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun hashTextAlt2(text: String): String {
        return try {
            val digest = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 153))
            val hash = digest.digest(text.toByteArray(Charsets.UTF_8))
            toHex(hash)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
