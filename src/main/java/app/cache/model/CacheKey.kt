package app.cache.model

/** One entry of the server's app-version list. */
class CacheKey
