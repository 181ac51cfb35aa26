package app.data.local.storage.kv

/** The shared MMKV-backed store, made on first use. */
object LazyKvStore {
    val instance: KvStore by lazy { KvStore() }
}
