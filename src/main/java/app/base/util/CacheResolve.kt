package app.base.util

import app.cache.memory.MemoryCache

/** The value stored for [key], left in the store for the next reader. */
fun MemoryCache.resolve(key: Any): Any? = take(key)?.also { put(key, it) }
