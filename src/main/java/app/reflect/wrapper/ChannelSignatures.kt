/*
 * Reads the signing certificates of an installed package through PackageManager and turns each one
 * into a hex digest using one of three configured algorithms. getSignatureHashes drives the flow:
 * it fetches signatures with getSignatures, hashes each one with digestColonSeparated and stores
 * the list in a shared map. The three public getters call it with a fixed algorithm and return
 * only the first entry. Failures are printed and turned into fallback values rather than thrown.
 */
package app.reflect.wrapper

import android.content.Context
import android.content.pm.Signature
import com.app.util.StringDecoder
import java.security.MessageDigest
import java.util.Locale

object ChannelSignatures {

    /**
     * Returns the object itself, so callers can reach it through an accessor as well as by name.
     */
    val instance: ChannelSignatures get() = this

    val firstAlgorithm: String = StringDecoder.decodeString(byteArrayOf(), 22)

    val secondAlgorithm: String = StringDecoder.decodeString(byteArrayOf(), 163)

    val thirdAlgorithm: String = StringDecoder.decodeString(byteArrayOf(), 59)

    /**
     * Entries are never removed, and stored lists are handed out directly rather than copied.
     */
    private val cache = HashMap<String, ArrayList<String>>()

    /**
     * Returns null when context or algorithm is null; otherwise returns one string per signature,
     * in the order PackageManager supplies them.
     */
    fun getSignatureHashes(context: Context?, packageName: String, algorithm: String?): ArrayList<String>? {
        if (context != null && algorithm != null) {
            // Looked up by package name, but stored under the algorithm below.
            val cached = cache[packageName]
            if (cached != null) {
                return cache[packageName]
            } else {
                val hashes = ArrayList<String>()
                try {
                    val signatureHashes = getSignatures(context, packageName)
                    if (signatureHashes != null) {
                        for (i in signatureHashes) {
                            // An algorithm other than the three configured ones leaves each entry
                            // at this decoded default, so the list length still matches the
                            // signature count.
                            var hash: String = StringDecoder.decodeString(byteArrayOf(), 198)
                            if (firstAlgorithm == algorithm ||
                                secondAlgorithm == algorithm ||
                                thirdAlgorithm == algorithm) {
                                hash = digestColonSeparated(i, algorithm)
                            }

                            hashes.add(hash)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Reached even after an exception, so a partial or empty list is stored and
                // returned.
                cache[algorithm] = hashes
                return hashes
            }
        } else {
            return null
        }
    }

    private fun getSignatures(mContext: Context, packageName: String): Array<Signature>? {
        return try {
            // 64 is PackageManager.GET_SIGNATURES; without it the signatures field is not filled
            // in.
            val packageInfo = mContext.packageManager.getPackageInfo(packageName, 64)
            packageInfo.signatures
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes each digest byte as two lower-case hex digits with no separator, or returns the
     * decoded default on failure.
     */
    private fun digestHex(signature: Signature, algorithm: String): String {
        val digest = signature.toByteArray()
        var digestString: String = StringDecoder.decodeString(byteArrayOf(), 126)

        try {
            val algorithmInstance = MessageDigest.getInstance(algorithm)
            if (algorithmInstance != null) {
                val digestBytes = algorithmInstance.digest(digest)
                val sb = StringBuilder()

                for (b in digestBytes) {
                    // Masking with 255 makes the byte unsigned, and OR 256 adds a third digit so
                    // substring keeps leading zeros: byte -1 gives 0x1ff, "1ff", "ff"; byte 10
                    // gives 0x10a, "10a", "0a".
                    val hexString = Integer.toHexString(b.toInt() and 255 or 256).substring(1, 3)
                    sb.append(hexString)
                }

                digestString = sb.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return digestString
    }

    private fun digestColonSeparated(signature: Signature, algorithm: String): String {
        val digest = signature.toByteArray()
        var digestString: String = StringDecoder.decodeString(byteArrayOf(), 215)

        try {
            val messageDigest = MessageDigest.getInstance(algorithm)
            if (messageDigest != null) {
                val digestBytes = messageDigest.digest(digest)
                val sb = StringBuilder()

                for (b in digestBytes) {
                    var hexString = Integer.toHexString(b.toInt() and 255 or 256).substring(1, 3)
                    // Each pair is upper-cased with the default locale and followed by a decoded
                    // separator.
                    sb.append(hexString.toUpperCase(Locale.getDefault())).append(StringDecoder.decodeString(byteArrayOf(), 146))
                }

                // Cuts the final character so the result does not end with the separator appended
                // after the last byte.
                return sb.substring(0, sb.length - 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only when the digest could not be computed, for example when
        // MessageDigest.getInstance rejects the algorithm name.
        return digestString
    }

    /**
     * Yields an empty string when no list is returned or the package has no signatures.
     */
    fun getFirstSignatureHash(context: Context, packageName: String): String {
        val hashes = getSignatureHashes(context, packageName, firstAlgorithm)
        return if (hashes != null) {
            if (hashes.size == 0) "" else hashes[0]
        } else {
            ""
        }
    }

    /**
     * Same lookup as getFirstSignatureHash, but uses secondAlgorithm.
     */
    fun getSecondSignatureHash(context: Context, packageName: String): String {
        val hashes = getSignatureHashes(context, packageName, secondAlgorithm)
        return if (hashes != null) {
            if (hashes.size == 0) "" else hashes[0]
        } else {
            ""
        }
    }

    /**
     * Same lookup again, but uses thirdAlgorithm.
     */
    fun getThirdSignatureHash(context: Context, packageName: String): String {
        val hashes = getSignatureHashes(context, packageName, thirdAlgorithm)
        return if (hashes != null) {
            if (hashes.size == 0) "" else hashes[0]
        } else {
            ""
        }
    }

}
