/*
 * Holds a package name and path as an immutable value whose equality and hash cover both fields.
 * Instances are created only through the of factory.
 */
package app.apk.resource

import com.app.util.StringDecoder

/**
 * The model to use for app icons.
 */
class AppIconModel private constructor(
    val packageName: String,
    val path: String,
) {
    /**
     * Two models are equal only when both fields match, so they are interchangeable as map or
     * cache keys.
     */
    override fun equals(other: Any?): Boolean =
        other is AppIconModel &&
            packageName == other.packageName &&
            path == other.path

    /**
     * Standard 31-multiplier combination: a packageName hash of 1 and a path hash of 2 give 31 * 1
     * + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String =
        StringDecoder.decodeString(byteArrayOf(), 83) + packageName + StringDecoder.decodeString(byteArrayOf(), 174) + path

    companion object {
        /**
         * Get an [AppIconModel] using the given [packageName] & [path].
         */
        @JvmStatic
        fun of(packageName: String, path: String) =
            AppIconModel(packageName, path)
    }
}
