/*
 * Implements the preferences store on one MMKV instance, which is opened by id on first use and
 * shared by every get and put. Primitive, byte-array and Parcelable values go straight to MMKV.
 * Serializable objects are stored as JSON strings through putString and read back through
 * getString.
 */
package app.storage.mmkv

import android.os.Parcelable
import app.crypto.aes.JsonUtils
import app.prefs.PrefsStore
import com.app.util.StringDecoder
import com.tencent.mmkv.MMKV
import java.io.Serializable

/**
 * 基于 MMKV 的存储后端实现。
 */
class MmkvStorage : PrefsStore {

    /**
     * Lazy defers opening the instance until the first read or write, so MMKV.initialize must have
     * run before then. Lazy's default synchronized mode opens it only once, even with concurrent
     * callers.
     */
    private val mmkvLazy = lazy { MMKV.mmkvWithID(StringDecoder.decodeString(
        byteArrayOf(),
        47
    )) }

    private fun getMmkv(): MMKV {
        return mmkvLazy.value
    }

    override fun putString(key: String, value: String) {
        getMmkv().encode(key, value)
    }

    override fun <T : Serializable> getSerializable(key: String, cls: Class<T>): T? {
        // A missing key reads as the default given here, so fromJson4 decides what absent data
        // turns into.
        val json = getString(key, "")
        return JsonUtils.fromJson4(json, cls)
    }

    override fun getBytes(key: String): ByteArray? {
        return getMmkv().decodeBytes(key)
    }

    override fun putSerializable(key: String, value: Serializable) {
        val json = JsonUtils.toJson3(value)
        // When serialization gives null or empty text, nothing is written, and any earlier value
        // under the key stays.
        if (json.isNullOrEmpty()) return
        putString(key, json)
    }

    override fun getDouble(key: String, defValue: Double): Double {
        return getMmkv().decodeDouble(key, defValue)
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return getMmkv().decodeBool(key, defValue)
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return getMmkv().decodeFloat(key, defValue)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return getMmkv().decodeInt(key, defValue)
    }

    override fun <T : Parcelable> getParcelable(key: String, cls: Class<T>): T? {
        return getMmkv().decodeParcelable(key, cls)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return getMmkv().decodeLong(key, defValue)
    }

    override fun getString(key: String, defValue: String): String {
        // The elvis keeps the non-null return type when decodeString yields null.
        return getMmkv().decodeString(key, defValue) ?: defValue
    }

    override fun putDouble(key: String, value: Double) {
        getMmkv().encode(key, value)
    }

    override fun putLong(key: String, value: Long) {
        getMmkv().encode(key, value)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        getMmkv().encode(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        getMmkv().encode(key, value)
    }

    override fun putInt(key: String, value: Int) {
        getMmkv().encode(key, value)
    }

    override fun clearAll() {
        getMmkv().clearAll()
    }

    override fun putBytes(key: String, value: ByteArray) {
        getMmkv().encode(key, value)
    }

    override fun  putBoolean(key: String, value:Boolean) {
        getMmkv().encode(key, value)
    }

    override fun  remove(key: String) {
        getMmkv().remove(key)
    }
}
