package app.data.local.storage.kv

import com.app.util.StringDecoder
import com.tencent.mmkv.MMKV

//region   公共构造 + by lazy 延迟初始化 + 委托
class KvStore : KeyValueStore {
    // Mode 2 is MMKV's multi-process mode.
    val mmkv: MMKV by lazy {
        MMKV.mmkvWithID(StringDecoder.decodeString(byteArrayOf(), 127), 2)
    }

    override fun put(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun getString(key: String, default: String): String {
        return mmkv.decodeString(key, default) ?: default
    }
}
