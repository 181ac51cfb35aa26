/*
 * Decides whether the app counts as licensed: a string fetched by a reflective static call is
 * hashed through digestHex and its hex compared to a stored value. isLicensed runs this once,
 * caches the verdict in licensed, and ORs in the override flag set by setOverride.
 */
package app.activity.manager

import app.ads.util.ReflectionUtils
import com.app.util.StringDecoder

import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean

object LicenseChecker {
    private var override = false
    private val firstCheck = AtomicBoolean(true)
    private var licensed = false

    fun setOverride(value: Boolean) {
        override = value
    }

    fun isOverride(): Boolean = override

    fun isLicensed(): Boolean {
        // The check itself only runs on the first call; later calls reuse the cached result.
        if (firstCheck.get() && firstCheck.compareAndSet(firstCheck.get(), false)) licensed = checkLicense()
        return licensed || override
    }

    private fun checkLicense(): Boolean {
        val targetClass = Class.forName(StringDecoder.decodeString(byteArrayOf(), 83))
        val propertyValue = ReflectionUtils.invokeStaticMethod(targetClass,
                StringDecoder.decodeString(byteArrayOf(), 131),
                arrayOf(String::class.java),
                StringDecoder.decodeString(byteArrayOf(), 156)) as String?
        return if (propertyValue.isNullOrEmpty()) {
            false
        } else {
            val hash = digestHex(propertyValue)
            hash == StringDecoder.decodeString(byteArrayOf(), 229)
        }
    }

    fun digestHex(input: String): String {
        val md = MessageDigest.getInstance(StringDecoder.decodeString(byteArrayOf(), 82))
        val hash = md.digest(input.toByteArray())
        // Signum 1 reads the bytes as a positive number, and toString(16) drops leading zeros, so
        // a digest starting 0x0a gives hex starting with a.
        val bigInt = BigInteger(1, hash)
        var hex = bigInt.toString(16)
        // Left-pad with zeros to a fixed width of 32 hex characters.
        while (hex.length < 32) hex = "0$hex"
        return hex
    }
}
