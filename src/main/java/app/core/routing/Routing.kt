package app.core.routing

import app.cache.memory.MemoryCache

/** The store that routed screens hand their requests over in. */
fun getRouter(): MemoryCache = MemoryCache.getOrCreate()
