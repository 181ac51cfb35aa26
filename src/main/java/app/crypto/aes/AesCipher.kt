/*
 * Encrypts and decrypts text with a javax.crypto Cipher whose key and IV come from plain strings.
 * The key and IV strings are each forced to 16 characters by normalizeKey, turned into bytes with
 * CHARSET and passed to the cipher. Results travel as Base64 without line breaks. encryptString
 * feeds encryptToBase64, and decryptBase64 Base64-decodes its input before calling
 * decryptToString, so the two public string paths mirror each other. The object holds no mutable
 * state, and each call builds its own Cipher.
 */
package app.crypto.aes

import android.util.Base64
import app.common.AdTypeFormatter.ErrorMessageBuilder.StringBuilderFactory
import com.app.util.StringDecoder
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    private val CHARSET = Charset.forName(StringDecoder.decodeString(byteArrayOf(), 28))
    @JvmField
    val PREFIX = StringDecoder.decodeString(byteArrayOf(), 195)
    private val SEPARATOR = StringDecoder.decodeString(byteArrayOf(), 72)
    /**
     * This length counts characters, not bytes, so the byte length of the key and IV depends on
     * how CHARSET encodes those characters.
     */
    private const val KEY_LENGTH = 16

    private fun decodeBase64(encoded: String): ByteArray {
        return Base64.decode(encoded, Base64.NO_WRAP)
    }

    /**
     * Appends the padding once per missing character, so a 10-character value with a target of 16
     * gets six copies, while values at or above the target come back as they are.
     */
    private fun padTo(value: String, targetLength: Int, padding: String): String {
        val current = value
        if (current.length >= targetLength) return current

        val builder = StringBuilderFactory.newBuilder(current)
        repeat(targetLength - current.length) { builder.append(padding) }
        return builder.toString()
    }

    private fun encodeBase64(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    /**
     * Trims or extends the value to exactly KEY_LENGTH characters: a 19-character key keeps its
     * first 16, and a 3-character key grows by appended filler until its length reaches 16.
     */
    private fun normalizeKey(value: String): String {
        val current = value
        return when {
            current.length > KEY_LENGTH -> current.substring(0, KEY_LENGTH)
            current.length < KEY_LENGTH -> {
                val builder = StringBuilder(current)
                while (builder.length != KEY_LENGTH) {
                    builder.append(StringDecoder.decodeString(byteArrayOf(), 9))
                }
                builder.toString()
            }
            else -> current
        }
    }

    private fun createKeySpec(value: String): SecretKeySpec {
        // The only caller passes normalizeKey output, which already has KEY_LENGTH characters, so
        // padTo returns it unchanged here.
        val padded = padTo(value, KEY_LENGTH, StringDecoder.decodeString(byteArrayOf(), 97))
        val algorithm = StringDecoder.decodeString(byteArrayOf(), 85)
        return SecretKeySpec(padded.toByteArray(CHARSET), algorithm)
    }

    private val ALGORITHM = StringDecoder.decodeString(byteArrayOf(), 124)
    private val ENCODING = StringDecoder.decodeString(byteArrayOf(), 219)

    fun encryptString(text: String, key: String, iv: String): String {
        return encryptToBase64(text.toByteArray(CHARSET), key, iv)
    }

    fun decryptBase64(encoded: String, key: String, iv: String): String {
        val decoded = decodeBase64(encoded)
        return decryptToString(decoded, key, iv)
    }

    // On any failure the input bytes are returned unchanged.
    fun decryptToString(encrypted: ByteArray, key: String, iv: String): String {
        var result = encrypted
        try {
            val keySpec = createKeySpec(normalizeKey(key))
            val cipher: Cipher = Cipher.getInstance(StringDecoder.decodeString(byteArrayOf(), 25))
            // The IV goes through the same 16-character rule as the key, so both always have one
            // length in characters.
            val ivString = normalizeKey(iv)
            val ivSpec = IvParameterSpec(ivString.toByteArray(CHARSET))
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec, ivSpec)
            result = cipher.doFinal(encrypted)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The bytes are read back with CHARSET whether they were decrypted or returned unchanged
        // after a failure.
        return String(result, CHARSET)
    }

    // On any failure the input bytes are encoded unchanged.
    fun encryptToBase64(data: ByteArray, key: String, iv: String): String {
        var encrypted = data
        try {
            val keySpec = createKeySpec(normalizeKey(key))
            val cipher: Cipher = Cipher.getInstance(StringDecoder.decodeString(byteArrayOf(), 248))
            val ivString = normalizeKey(iv)
            val ivSpec = IvParameterSpec(ivString.toByteArray(CHARSET))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            encrypted = cipher.doFinal(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return encodeBase64(encrypted)
    }
}
