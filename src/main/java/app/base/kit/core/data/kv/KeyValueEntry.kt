package app.base.kit.core.data.kv

/** A row of the key-value table. */
typealias KeyValueEntry = app.db.dao.KvEntity
