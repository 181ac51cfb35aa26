/*
 * Room migration from schema version 1 to 2 that runs one SQL statement built by StringDecoder.
 */
package app.db.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.app.util.StringDecoder

class KvMigration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(StringDecoder.decodeString(byteArrayOf(), 226))
    }
}
