/*
 * Builds one shared Room database of CityEntity rows on first request, seeding its file from a
 * stream supplied by RawResourceLoader; because the holder is private, getInstance is the only way
 * to reach it.
 */
package com.zalneren.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.data.RawResourceLoader
import app.fragment.util.FragmentHelper
import app.data.CityDao
import app.city.entity.CityEntity

import com.app.util.StringDecoder

/**
 * 预加载数据库
 */

@Database(entities = [CityEntity::class], version = 1, exportSchema = false)
abstract class PrebuiltDatabase : RoomDatabase() {

    abstract fun getDao(): CityDao

    companion object {
        private val DB_NAME = StringDecoder.decodeString(byteArrayOf(), 227)

        private var instance: PrebuiltDatabase? = null

        /***
         * 单例, 首次调用时从输入流创建数据库
         */
        @Synchronized
        fun getInstance(): PrebuiltDatabase {
            // The lock is on the companion, so concurrent first calls build only one instance;
            // Room reads the stream only when no database file exists yet, and a version change
            // without migrations drops and recreates the tables.
            if (instance == null) {
                instance = Room.databaseBuilder(
                    FragmentHelper.getApplication(),
                    PrebuiltDatabase::class.java,
                    StringDecoder.decodeString(byteArrayOf(), 213)
                ).allowMainThreadQueries()
                 .createFromInputStream { RawResourceLoader.instance.call() as java.io.InputStream }
                .fallbackToDestructiveMigration()
                    .build()
            }
            // Not null here, because the branch above assigns it while the same lock is held.
            return instance!!
        }
    }
}
