/*
 * Gives the app one static entry point for key-value storage: each method forwards its key and its
 * value or default unchanged to the single LazyPrefsStore instance, so callers never hold a store
 * reference themselves. @JvmStatic on every method lets Java code call them as plain static
 * methods on AppBootstrap. The object keeps no state of its own. All reads and writes land in the
 * one store that LazyPrefsStore resolves, so a value written by one caller is visible to every
 * other caller that uses the same key.
 */
package app.prefs

import android.os.Parcelable
import java.io.Serializable

object AppBootstrap {
  @JvmStatic
  fun clear() {
    // Clears the whole shared store, so every entry reached through any accessor here is removed,
    // not just entries for one key.
    LazyPrefsStore.getInstance().clearAll()
  }

  @JvmStatic
  fun remove(key: String) {
    LazyPrefsStore.getInstance().remove(key)
  }

  @JvmStatic
  fun putInt(key: String, value: Int) {
    LazyPrefsStore.getInstance().putInt(key, value)
  }

  /**
   * The Class argument is passed through so the store can return a typed T. The result is
   * nullable, so callers must handle null.
   */
  @JvmStatic
  fun <T : Serializable> getSerializable(
    key: String,
    cls: Class<T>
  ): T? = LazyPrefsStore.getInstance().getSerializable(key, cls)

  @JvmStatic
  fun putSerializable(key: String, value: Serializable) {
    LazyPrefsStore.getInstance().putSerializable(key, value)
  }

  @JvmStatic
  fun putString(key: String, value: String) {
    LazyPrefsStore.getInstance().putString(key, value)
  }

  /**
   * The return type is String? even though default is non-null, because PrefsStore.getString
   * declares it that way, so callers cannot rely on getting a non-null value back.
   */
  @JvmStatic
  fun getString(
    key: String,
    default: String
  ): String? = LazyPrefsStore.getInstance().getString(key, default)

  @JvmStatic
  fun getDouble(key: String, default: Double): Double =
    LazyPrefsStore.getInstance().getDouble(key, default)

  @JvmStatic
  fun putDouble(key: String, value: Double) {
    LazyPrefsStore.getInstance().putDouble(key, value)
  }

  @JvmStatic
  fun putParcelable(key: String, value: Parcelable) {
    LazyPrefsStore.getInstance().putParcelable(key, value)
  }

  @JvmStatic
  fun getBoolean(key: String, default: Boolean): Boolean =
    LazyPrefsStore.getInstance().getBoolean(key, default)

  @JvmStatic
  fun getLong(key: String, default: Long): Long =
    LazyPrefsStore.getInstance().getLong(key, default)

  @JvmStatic
  fun <T : Parcelable> getParcelable(
    key: String,
    cls: Class<T>
  ): T? = LazyPrefsStore.getInstance().getParcelable(key, cls)

  @JvmStatic
  fun putBoolean(key: String, value: Boolean) {
    LazyPrefsStore.getInstance().putBoolean(key, value)
  }

  @JvmStatic
  fun getFloat(key: String, default: Float): Float =
    LazyPrefsStore.getInstance().getFloat(key, default)

  @JvmStatic
  fun putBytes(key: String, value: ByteArray) {
    LazyPrefsStore.getInstance().putBytes(key, value)
  }

  @JvmStatic
  fun getInt(key: String, default: Int): Int =
    LazyPrefsStore.getInstance().getInt(key, default)

  /**
   * Unlike the other getters, this one takes no default, so a caller must treat a null result as
   * "no bytes available".
   */
  @JvmStatic
  fun getBytes(key: String): ByteArray? =
    LazyPrefsStore.getInstance().getBytes(key)

  @JvmStatic
  fun putLong(key: String, value: Long) {
    LazyPrefsStore.getInstance().putLong(key, value)
  }

  /** [putLong] under the name the first-run record uses. */
  @JvmStatic
  fun putLong4(key: String, value: Long) = putLong(key, value)

  @JvmStatic
  fun putFloat(key: String, value: Float) {
    LazyPrefsStore.getInstance().putFloat(key, value)
  }
}
