/*
 * Implements KeyValueStore by forwarding each put and getString call to a KvStore built on first
 * use.
 */
package app.data.local.storage.kv

//region   单例模式（伴生对象 + 懒加载）
class BaseLogger : KeyValueStore {

    companion object {
        /**
         * The shared BaseLogger is created on the first read of value.
         */
        val instanceLazy = lazy { BaseLogger() }
    }

    private val delegate: KeyValueStore by lazy { KvStore() }

    override fun put(key: String, value: String) =
        delegate.put(key, value)

    override fun getString(key: String, default: String): String =
        delegate.getString(key, default)
}
