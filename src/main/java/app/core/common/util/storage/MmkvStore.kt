/*
 * Keeps one process-wide instance that reads and writes a single long value in the default MMKV
 * storage.
 */
package app.core.common.util.storage

import com.app.util.StringDecoder
import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    private val mmkv: MMKV = MMKV.defaultMMKV()!!

    /**
     * Returns 0 when nothing is stored under the key.
     */
    fun readLong(): Long {
        return mmkv.decodeLong(StringDecoder.decodeString(byteArrayOf(), 121), 0L)
    }

    fun writeLong(value: Long) {
        mmkv.encode(StringDecoder.decodeString(byteArrayOf(), 125), value)
    }

    companion object {
        private val instanceLazy = lazy { MmkvStore() }
        val instance: MmkvStore
            get() = instanceLazy.value
    }
}
