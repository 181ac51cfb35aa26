package app.data.local.storage.kv

/** The shared MMKV-backed store, made on first use: [BaseLogger]'s one instance. */
object LazyKvStore {
    val instance: KeyValueStore get() = BaseLogger.instanceLazy.value
}
