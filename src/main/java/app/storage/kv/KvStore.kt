/*
 * Wraps the default MMKV store behind one shared, lazily created instance. Each property get or
 * set goes straight to MMKV, with the key produced by StringDecoder on every access. Reads fall
 * back to 0 or 1.0 when nothing is stored.
 */
package app.storage.kv

import com.app.util.StringDecoder
import com.tencent.mmkv.MMKV

/**
 * KV 存储管理器，用于处理 MMKV 存储操作
 */
class KvStore private constructor() {
    /**
     * The store is fetched once, when the singleton is built, so MMKV must be initialized before
     * instance is first read.
     */
    private val store: MMKV = MMKV.defaultMMKV()
    companion object {
        private val instanceLazy = lazy { KvStore() }
        val instance: KvStore get() = instanceLazy.value
    }
    /**
     * 文本缩放等级
     * 默认值：0
     */
    var textScaleLevel: Int
        get() = store.decodeInt(StringDecoder.decodeString(byteArrayOf(), 194), 0)
        set(value) { store.encode(StringDecoder.decodeString(byteArrayOf(), 181), value) }

    /**
     * 获取/设置文本缩放比例
     * 默认值：1.0
     */
    @Deprecated(message = "尽量避免使用float", replaceWith = ReplaceWith("textScaleLevel"))
    var textScale: Float
        get() = store.decodeFloat(StringDecoder.decodeString(byteArrayOf(), 20), 1f)
        set(value) { store.encode(StringDecoder.decodeString(byteArrayOf(), 175), value) }
}
