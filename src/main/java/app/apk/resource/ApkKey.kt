/*
 * Identifies an app by one of three values, a file path, a signature string or an ApplicationInfo,
 * each set by its own factory while the other two keep their empty or null defaults. Equality and
 * hashing cover all three fields, so keys made by the same factory from equal values are equal and
 * share a hash code.
 */
package app.apk.resource

import android.content.pm.ApplicationInfo
import app.text.format.message.ErrorMessageBuilder
import com.app.util.StringDecoder

/**
 * The private constructor forces callers through the companion factories.
 */
class ApkKey private constructor() {

    @Transient
    var path = ""
    @Transient
    var signature = ""
    @Transient
    var appInfo: ApplicationInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, not just any ApkKey subtype.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val apkKey = other as ApkKey
        return if (path != apkKey.path) {
            false
        } else if (appInfo != apkKey.appInfo) {
            false
        } else signature == apkKey.signature
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        // A null appInfo contributes 0, matching the null case in equals.
        result = 31 * result + (appInfo?.hashCode() ?: 0)
        result = 31 * result + signature.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 148)).append(path)
            .append(StringDecoder.decodeString(byteArrayOf(), 120))
        val withPackage = builder.append(appInfo?.packageName)
            .append(StringDecoder.decodeString(byteArrayOf(), 217)).append(signature)
        return ErrorMessageBuilder.describe(byteArrayOf(), 20, withPackage)
    }

    companion object {

        @JvmStatic
        fun forSignature(signature: String): ApkKey {
            val key = ApkKey()
            key.signature = signature
            return key
        }

        @JvmStatic
        fun forAppInfo(appInfo: ApplicationInfo): ApkKey {
            val key = ApkKey()
            key.appInfo = appInfo
            return key
        }

        @JvmStatic
        fun forPath(path: String): ApkKey {
            val key = ApkKey()
            key.path = path
            return key
        }
    }
}
