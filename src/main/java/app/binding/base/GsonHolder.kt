/*
 * Shares one Gson, built on first use; lazyGson yields the same instance.
 */
package app.binding.base

import com.google.gson.Gson

object GsonHolder {
    val gson: Gson by lazy { Gson() }

    @JvmField
    val lazyGson: Lazy<Gson> = lazy { gson }
}
