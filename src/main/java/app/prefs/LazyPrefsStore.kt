/*
 * Wraps a lazily chosen PrefsStore in a process-wide singleton that is itself a PrefsStore. The
 * companion's lazy delegate builds exactly one LazyPrefsStore. Every override forwards its
 * arguments unchanged to the PrefsStore returned by get() from LazyValue, and this class supplies
 * that store through initialize(). Because the forwarding is plain, the behaviour of defaults,
 * nulls and missing keys is that of the backing store.
 */
package app.prefs

import android.os.Parcelable
import com.app.util.StringDecoder
import app.util.lazy.LazyValue
import app.base.core.kit.prefs.manager.PrefsManager
import app.storage.mmkv.MmkvStorage
import java.io.Serializable

// Delegates every call to a SharedPrefsStore created on first use.
class LazyPrefsStore : LazyValue<PrefsStore>() , PrefsStore {
  /**
   * Picks the backing store: PrefsManager's store when it is non-null, otherwise a new
   * MmkvStorage. Nothing in this class sets PrefsManager's store, so which store is used depends
   * on code that ran before this point.
   */
  override fun initialize(): PrefsStore = PrefsManager.getInstance().store ?: MmkvStorage()

  override fun putBytes(key: String, data: ByteArray) {
    this.get().putBytes(key, data)
  }

  override fun putLong(key: String, value: Long) {
    this.get().putLong(key, value)
  }

  override fun getBytes(key: String): ByteArray? = this.get().getBytes(key)

  override fun getLong(key: String, default: Long): Long
    = this.get().getLong(key, default)

  override fun putParcelable(key: String, value: Parcelable) {
    this.get().putParcelable(key, value)
  }

  override fun getBoolean(key: String, default: Boolean): Boolean =
    this.get().getBoolean(key, default)

  override fun clearAll() {
    this.get().clearAll()
  }

  override fun remove(key: String) {
    this.get().remove(key)
  }

  override fun putDouble(key: String, value: Double) {
    this.get().putDouble(key, value)
  }

  override fun <T : Parcelable> getParcelable(
    key: String, cls: Class<T>
  ): T? = (this.get() as PrefsStore).getParcelable(key, cls)

  override fun putString(key: String, data: String) {
    this.get().putString(key, data)
  }

  override fun getDouble(key: String, default: Double): Double
    = this.get().getDouble(key, default)

  override fun  putInt(key: String, value: Int) {
    this.get().putInt(key, value)
  }

  override fun  getInt(key: String, default: Int): Int
    = this.get().getInt(key, default)

  override fun <T : Serializable> getSerializable(
    key: String, cls: Class<T>
  ): T? = (this.get() as PrefsStore).getSerializable(key, cls)

  override fun putBoolean(key: String, value: Boolean) {
    this.get().putBoolean(key, value)
  }

  override fun putSerializable(key: String, value: Serializable) {
    this.get().putSerializable(key, value)
  }

  override fun getString(key: String, default: String): String? =
    this.get().getString(key, default)

  override fun putFloat(key: String, value: Float) {
    this.get().putFloat(key, value)
  }

  override fun getFloat(key: String, default: Float): Float =
    this.get().getFloat(key, default)

  companion object {
    // @JvmField exposes this as a static field on LazyPrefsStore for Java callers. Its value is
    // produced by StringDecoder when the companion initializes.
    @JvmField
    val defaultName: String = StringDecoder.decodeString(byteArrayOf(), 12)
    // Kotlin's default lazy mode is synchronized, so concurrent first calls to getInstance still
    // create only one LazyPrefsStore.
    private val lazyStore = lazy { LazyPrefsStore() }

    @JvmStatic
    fun getInstance(): LazyPrefsStore = this.store

    // Private accessor behind getInstance. Reading lazyStore.value constructs the instance on
    // first access and returns that same instance on every later access.
    private val store: LazyPrefsStore
    get() = lazyStore.value
  }
}
