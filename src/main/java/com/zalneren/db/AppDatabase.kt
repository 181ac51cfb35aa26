/*
 * Declares a Room database holding only the CityInfo table at schema version 1, with schema export
 * off, and exposes CityDao through getDao.
 */
package com.zalneren.db

import androidx.room.Database
import androidx.room.RoomDatabase

import app.item.dao.CityDao
import app.city.model.CityInfo

import com.app.util.StringDecoder

@Database(
    entities = [CityInfo::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getDao(): CityDao

    companion object {
        private val DB_NAME = StringDecoder.decodeString(byteArrayOf(), 20)

        /**
         * Public mutable static holder; nothing in this class assigns it, so it starts null.
         */
        @JvmField
        var instance: AppDatabase? = null

    }
}
