/*
 * Declares a Room database for plant rows, one PlantEntity table at version 1 without schema
 * export, queried through the PlantDao from getPlantDao.
 */
package com.zalneren.db

import androidx.room.Database
import androidx.room.RoomDatabase

import app.databinding.mapper5.PlantEntity
import app.data.plant.dao.PlantDao

import com.app.util.StringDecoder

/**
 * 植物列表数据库
 */
@Database(entities = [PlantEntity::class], version = 1, exportSchema = false)
abstract class PlantDatabase : RoomDatabase() {

    abstract fun getPlantDao(): PlantDao

    companion object {
        private val DATABASE_NAME = StringDecoder.decodeString(byteArrayOf(), 208)

        /**
         * Starts null and nothing in this class assigns it.
         */
        @JvmField
        var instance: PlantDatabase? = null

    }
}
