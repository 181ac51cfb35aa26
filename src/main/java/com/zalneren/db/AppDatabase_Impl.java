/*
 * Room's concrete database for a single table, city_info. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and validates that table at schema version 1 and forwards create,
 * open and destructive-migration events to the registered callbacks. The platform open helper
 * comes from the configuration's factory. The invalidation tracker watches city_info, getDao hands
 * out one shared CityDao_Impl made on first use, and clearAllTables empties the table.
 */
package com.zalneren.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.item.dao.CityDao;
import app.item.dao.CityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Room's implementation of AppDatabase (the city_info table from CityInfo's @Entity)
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO published under the lock in getDao is seen fully built by threads
     * reading it on the unlocked fast path.
     */
    private volatile CityDao _cityDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version this delegate creates and validates.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // The column types and NOT NULL flags here must match the TableInfo built in
                // onValidateSchema, or each open fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `city_info` (`cityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `province` TEXT NOT NULL, `region` TEXT NOT NULL, `country` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timezone` TEXT NOT NULL, `population` INTEGER NOT NULL, `areaCode` INTEGER NOT NULL, `capital` INTEGER NOT NULL)");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `city_info`");
                // Runs on destructive migration. Each registered callback hears it after the table
                // is gone, and a null callback list is skipped.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open database before the invalidation tracker is set up on it and
                // before callbacks run, so both see a ready database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears Room's FTS content-sync triggers before migrations run; city_info is not
                // an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Sized for the eleven columns below.
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(11);
                // Only cityId has primary-key position 1. A 0 marks a column as outside the key,
                // and true means NOT NULL.
                _columns.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("population", new TableInfo.Column("population", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("areaCode", new TableInfo.Column("areaCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("capital", new TableInfo.Column("capital", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected table has no foreign keys and no indices, so an extra index on the
                // stored table also counts as a mismatch.
                final TableInfo _info = new TableInfo("city_info", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(db, "city_info");
                // A mismatch returns false with the expected and found layouts in the message, and
                // Room raises it as an error on open. For example, a stored latitude column of
                // type TEXT fails here.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "city_info(app.city.model.CityInfo).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5880ac2fbd2fb52e6b36b7c13ddc0499", "5880ac2fbd2fb52e6b36b7c13ddc0499");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        // RoomOpenHelper is set as the callback, so the delegate above receives the create, open
        // and migrate events.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, only changes to city_info itself are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city_info");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Refuses the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so it is applied whole or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `city_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages to the main
            // file. VACUUM then shrinks the file, but SQLite allows it only outside a transaction,
            // so an enclosing caller transaction skips it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.zalneren.db.AppDatabase
    public CityDao getDao() {
        // Skips the lock once the DAO exists. The check repeats under the lock, so two first
        // callers still build only one CityDao_Impl.
        if (_cityDao != null) {
            return _cityDao;
        }
        synchronized (this) {
            if (_cityDao == null) {
                _cityDao = new CityDao_Impl(this);
            }
            return _cityDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO to the converter classes its implementation needs, so Room can check that
        // they were supplied.
        _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
