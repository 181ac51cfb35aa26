/*
 * Holds a remote configuration that Gson fills from JSON by the serialized names, with most string
 * fields defaulting to values from StringDecoder. Each has…Flag method compares one field with its
 * own decoded string, so a flag is on only when the received text equals that value exactly;
 * isPermissionEnabled just forwards hasPermissionFlag.
 */
package app.config.remote

import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, leaving keys missing from the JSON at these defaults.
 */
data class AppConfig(
    @field:SerializedName("showPrivacy")
    var privacy: String? = StringDecoder.decodeString(byteArrayOf(), 208),
    @field:SerializedName("showWallpaper")
    var wallpaper: String? = StringDecoder.decodeString(byteArrayOf(), 200),
    @field:SerializedName("showPermission")
    var permission: String? = StringDecoder.decodeString(byteArrayOf(), 119),
    @field:SerializedName("a")
    var featureA: String? = StringDecoder.decodeString(byteArrayOf(), 209),
    @field:SerializedName("b")
    var featureB: String? = StringDecoder.decodeString(byteArrayOf(), 234),
    @field:SerializedName("permissionCtr")
    var permissionCounter: String = StringDecoder.decodeString(byteArrayOf(), 107),
    @field:SerializedName("permissionTimeoutInit")
    var permissionTimeout: String? = null,
    @field:SerializedName("maxPerSdk")
    var maxPerSdk: Int = 28,
    @field:SerializedName("showWidget")
    var widget: String? = StringDecoder.decodeString(byteArrayOf(), 89),
    @field:SerializedName("nqdt")
    var extraParams: String? = StringDecoder.decodeString(byteArrayOf(), 23)
) {
    fun hasPrivacyFlag(): Boolean = privacy == StringDecoder.decodeString(byteArrayOf(), 251)
    fun hasFeatureAFlag(): Boolean = featureA == StringDecoder.decodeString(byteArrayOf(), 96)
    fun hasPermissionFlag(): Boolean = permission == StringDecoder.decodeString(byteArrayOf(), 60)
    /** The launch asks for permissions (the "showPermission" flag). */
    val isPermissionEnabled: Boolean get() = hasPermissionFlag()
    /** The display option the remote config gives (set by app.factory.entry.PageLoader; kept out of the JSON). */
    @Transient
    var displayOption: String? = null

    fun hasWallpaperFlag(): Boolean = wallpaper == StringDecoder.decodeString(byteArrayOf(), 109)
}
