package app.base.common.lib.ui.storage.kv

/** The in-memory store that the launch screens leave their route flags in. */
typealias PrefStore = app.cache.memory.MemoryCache
