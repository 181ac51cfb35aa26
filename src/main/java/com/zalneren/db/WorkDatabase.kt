/*
 * Declares a Room database with one WorkLogEntity table at version 1, reached through workDao, and
 * publishes a decoded file name as a static field.
 */
package com.zalneren.db

import androidx.room.Database
import androidx.room.RoomDatabase

import app.worklog.db.WorkLogDao
import app.worklog.db.WorkLogEntity

import com.app.util.StringDecoder

@Database(entities = [WorkLogEntity::class], version = 1, exportSchema = false)
abstract class WorkDatabase : RoomDatabase() {
    abstract fun workDao(): WorkLogDao

    companion object {
        @JvmField
        val databaseName = StringDecoder.decodeString(byteArrayOf(), 148)
    }
}
