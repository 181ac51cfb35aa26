package app.core.db.entity

/** A row of the key/value cache, under the name the saved-location rows read. */
typealias CacheEntry = app.db.dao.KvEntity
