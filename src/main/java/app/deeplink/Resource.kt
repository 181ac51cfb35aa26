/*
 * Holds process-wide state for the deeplink package: a shared in-memory map keyed by path strings,
 * filled with put and read back with get3. It also offers a path-joining helper, an ARouter
 * navigation shortcut, and a set of decoded string constants exposed to Java as static fields. The
 * map is created on first access and is not synchronized, and nothing in this object removes
 * entries.
 */
package app.deeplink

import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder

// 应用资源管理器
object Resource {

    /**
     * lazy uses synchronized initialization by default, so the map is built only once; getCache
     * returns this same mutable instance, and callers can change it directly.
     */
    private val cacheMap: MutableMap<String, Any> by lazy { mutableMapOf<String, Any>() }

    /**
     * 获取缓存对象
     */
    fun getCache(): MutableMap<String, Any> = cacheMap

    /**
     * 从缓存中获取对象
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get3(path: String): T {
        // The cast is unchecked because T is erased, so a missing key yields null and a wrong type
        // fails only at the call site where the result is used.
        return getCache()[path] as T
    }

    /**
     * 将对象添加到缓存中
     */
    fun put(path: String, value: Any) {
        // A value already stored under the same path is overwritten.
        getCache()[path] = value
    }


    /**
     * 拼接多个路径片段
     */
    fun joinPaths(vararg segments: String?): String {
        // With no arguments the result is empty; null and empty segments are skipped, so
        // joinPaths(null, "") also returns an empty string.
        if (segments.isEmpty()) return ""
        val linkBuilder = StringBuilder()
        for (segment in segments) {
            if (segment.isNullOrEmpty()) continue
            // Check if segment ends with the suffix and drop its last character
            if (segment.endsWith(StringDecoder.decodeString(byteArrayOf(), 234)) && segment.length > 1) {
                linkBuilder.append(segment.subSequence(0, segment.length - 1))
                continue
            }
            // Normal case - append as is
            else {
                linkBuilder.append(segment)
            }
        }
        return linkBuilder.toString()
    }

    /**
     * 路由到指定路径
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolveRoute(path: String): T {
        // The ARouter navigation result is cast to T without a check, so a type mismatch surfaces
        // only in the caller.
        return ARouter.getInstance().build(path).navigation() as T
    }

    @JvmField
    val temperatureAIStatsCity = StringDecoder.decodeString(byteArrayOf(), 241)

    @JvmField
    val temperatureAIStatsDate = StringDecoder.decodeString(byteArrayOf(), 248)

    @JvmField
    val temperatureAIStatsSelfCity = StringDecoder.decodeString(byteArrayOf(), 63)

    @JvmField
    val temperatureAISearch = StringDecoder.decodeString(byteArrayOf(), 178)

    @JvmField
    val temperatureAISaveUserLocation = StringDecoder.decodeString(byteArrayOf(), 241)

    @JvmField
    val temperatureAISaveUserLocationCode = StringDecoder.decodeString(byteArrayOf(), 140)

    @JvmField
    val temperatureAIGetUserLocation = StringDecoder.decodeString(byteArrayOf(), 232)

    @JvmField
    val mClickArea = StringDecoder.decodeString(byteArrayOf(), 49)

    @JvmField
    val mAdList = StringDecoder.decodeString(byteArrayOf(), 58)

    @JvmField
    val keyAdBase = StringDecoder.decodeString(byteArrayOf(), 247)

    @JvmField
    val keyQueue = StringDecoder.decodeString(byteArrayOf(), 244)

    @JvmField
    val mFirstBanner = StringDecoder.decodeString(byteArrayOf(), 34)

    @JvmField
    val mSecondAd = StringDecoder.decodeString(byteArrayOf(), 34)

    @JvmField
    val mSelf = StringDecoder.decodeString(byteArrayOf(), 56)

    @JvmField
    val bitmapCache = StringDecoder.decodeString(byteArrayOf(), 85)

    @JvmField
    val dirtyFlags = StringDecoder.decodeString(byteArrayOf(), 51)

    @JvmField
    val TAG = StringDecoder.decodeString(byteArrayOf(), 60)

    @JvmField
    val keyFindIp = StringDecoder.decodeString(byteArrayOf(), 207)

    @JvmField
    val keyLink = StringDecoder.decodeString(byteArrayOf(), 191)

    @JvmField
    val keyNav = StringDecoder.decodeString(byteArrayOf(), 93)

    @JvmField
    val visibility = StringDecoder.decodeString(byteArrayOf(), 52)

    @JvmField
    val keyMoon = StringDecoder.decodeString(byteArrayOf(), 95)

    @JvmField
    val sunrise = StringDecoder.decodeString(byteArrayOf(), 243)

    @JvmField
    val moonPhase = StringDecoder.decodeString(byteArrayOf(), 237)

    @JvmField
    val day = StringDecoder.decodeString(byteArrayOf(), 18)

    @JvmField
    val hour = StringDecoder.decodeString(byteArrayOf(), 96)

    @JvmField
    val lifeLevel = StringDecoder.decodeString(byteArrayOf(), 242)

    @JvmField
    val extraNote = StringDecoder.decodeString(byteArrayOf(), 111)

    @JvmField
    val coldIndex = StringDecoder.decodeString(byteArrayOf(), 21)

    @JvmField
    val coldLevel = StringDecoder.decodeString(byteArrayOf(), 167)
}
