/*
 * Room data access for the kvlite table: counting, lookup by key, replacing inserts, updates and
 * deletes, plus upsert helpers that also stamp timestamps. upsert fills any zero timestamp with
 * the current time, then looks the key up and either updates the stored row, keeping its creation
 * time, or inserts a new one. upsertAll runs upsert for each entity inside one transaction and
 * returns the same list with its entities changed in place.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class KvDao {
    @Query("SELECT COUNT(*) FROM kvlite")
    abstract fun count(): Int

    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    abstract fun findByKey(key: String): KvEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(kv: KvEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(kvs: List<KvEntity>)

    @Update
    abstract fun update(kv: KvEntity)

    @Update
    abstract fun updateAll(kvs: List<KvEntity>): Int

    @Delete
    abstract fun delete(kv: KvEntity): Int

    @Transaction
    open fun upsert(kv: KvEntity): KvEntity {
        val now = System.currentTimeMillis()
        // Zero means unset here; for a key already stored, this value is replaced below by the
        // stored creation time.
        if (kv.createdAt == 0L) {
            kv.createdAt = now
        }
        // updatedAt is only set when it is zero, so a caller passing a nonzero older value keeps
        // it.
        if (kv.updatedAt == 0L) {
            kv.updatedAt = now
        }

        // An existing row keeps its original creation time.
        val existing = findByKey(kv.key)
        if (existing != null) {
            kv.createdAt = existing.createdAt
            update(kv)
        } else {
            insert(kv)
        }
        return kv
    }

    @Transaction
    open fun upsertAll(kvs: List<KvEntity>): List<KvEntity> {
        kvs.forEach { upsert(it) }
        return kvs
    }
}
