package app.db.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import app.common.ByteDecoder.ByteArrayStringDecoder.ConstantStrings.ConstantStringDecoder

class KvMigration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ConstantStringDecoder.decode(byteArrayOf(), 226))
    }
}
