package app.deeplink

import app.router.api.launcher.core.FragmentRouter
import app.security.text.codec.core.TextDecoder
import com.app.util.StringDecoder

// 应用资源管理器
object Resource {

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
        return getCache()[path] as T
    }

    /**
     * 将对象添加到缓存中
     */
    fun put(path: String, value: Any) {
        getCache()[path] = value
    }


    /**
     * 拼接多个路径片段
     */
    fun joinPaths(vararg segments: String?): String {
        if (segments.isEmpty()) return ""
        val linkBuilder = StringBuilder()
        for (segment in segments) {
            if (segment.isNullOrEmpty()) continue
            // Check if segment ends with the suffix and drop its last character
            if (segment.endsWith(StringDecoder.decode(byteArrayOf(), 234)) && segment.length > 1) {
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
        return FragmentRouter.instance().route(path).navigation() as T
    }

    @JvmField
    val temperatureAIStatsCity = StringDecoder.decode(byteArrayOf(), 241)

    @JvmField
    val temperatureAIStatsDate = TextDecoder.decode(byteArrayOf(), 248)

    @JvmField
    val temperatureAIStatsSelfCity = TextDecoder.decode(byteArrayOf(), 63)

    @JvmField
    val temperatureAISearch = StringDecoder.decode(byteArrayOf(), 178)

    @JvmField
    val temperatureAISaveUserLocation = TextDecoder.decode(byteArrayOf(), 241)

    @JvmField
    val temperatureAISaveUserLocationCode = StringDecoder.decode(byteArrayOf(), 140)

    @JvmField
    val temperatureAIGetUserLocation = StringDecoder.decode(byteArrayOf(), 232)

    @JvmField
    val mClickArea = StringDecoder.decode(byteArrayOf(), 49)

    @JvmField
    val mAdList = TextDecoder.decode(byteArrayOf(), 58)

    @JvmField
    val keyAdBase = StringDecoder.decode(byteArrayOf(), 247)

    @JvmField
    val keyQueue = TextDecoder.decode(byteArrayOf(), 244)

    @JvmField
    val mFirstBanner = TextDecoder.decode(byteArrayOf(), 34)

    @JvmField
    val mSecondAd = StringDecoder.decode(byteArrayOf(), 34)

    @JvmField
    val mSelf = TextDecoder.decode(byteArrayOf(), 56)

    @JvmField
    val bitmapCache = StringDecoder.decode(byteArrayOf(), 85)

    @JvmField
    val dirtyFlags = TextDecoder.decode(byteArrayOf(), 51)

    @JvmField
    val TAG = TextDecoder.decode(byteArrayOf(), 60)

    @JvmField
    val keyFindIp = TextDecoder.decode(byteArrayOf(), 207)

    @JvmField
    val keyLink = StringDecoder.decode(byteArrayOf(), 191)

    @JvmField
    val keyNav = TextDecoder.decode(byteArrayOf(), 93)

    @JvmField
    val visibility = StringDecoder.decode(byteArrayOf(), 52)

    @JvmField
    val keyMoon = StringDecoder.decode(byteArrayOf(), 95)

    @JvmField
    val sunrise = StringDecoder.decode(byteArrayOf(), 243)

    @JvmField
    val moonPhase = StringDecoder.decode(byteArrayOf(), 237)

    @JvmField
    val day = StringDecoder.decode(byteArrayOf(), 18)

    @JvmField
    val hour = StringDecoder.decode(byteArrayOf(), 96)

    @JvmField
    val lifeLevel = StringDecoder.decode(byteArrayOf(), 242)

    @JvmField
    val extraNote = TextDecoder.decode(byteArrayOf(), 111)

    @JvmField
    val coldIndex = StringDecoder.decode(byteArrayOf(), 21)

    @JvmField
    val coldLevel = TextDecoder.decode(byteArrayOf(), 167)
}
