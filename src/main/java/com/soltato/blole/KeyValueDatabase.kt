package com.soltato.blole

import androidx.room.Database
import androidx.room.RoomDatabase

import app.db.dao.KvDao
import app.db.dao.KvEntity

/**
 * 键值数据库 (表 kvlite), 实现为 Room 生成的 KeyValueDatabase_Impl
 */
@Database(entities = [KvEntity::class], version = 2, exportSchema = false)
abstract class KeyValueDatabase : RoomDatabase() {

    abstract fun kvDao(): KvDao
}
