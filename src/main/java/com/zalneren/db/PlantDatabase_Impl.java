/*
 * Sets up the SQLite database behind PlantDatabase, which holds a single table, common_plant.
 * createOpenHelper gives RoomOpenHelper a delegate that creates or drops the table and checks its
 * columns whenever the database opens. Change tracking covers only that table. The database's
 * registered callbacks are told about create, open and destructive-migration events. getPlantDao
 * hands out one shared PlantDaoImpl, built the first time it is asked for and bound to this
 * database.
 */
package com.zalneren.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.plant.dao.PlantDao;
import app.data.plant.dao.PlantDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Room's implementation of PlantDatabase (the common_plant table from PlantEntity's @Entity)
public final class PlantDatabase_Impl extends PlantDatabase {
    /**
     * Volatile, so the double-checked creation in getPlantDao makes the fully built DAO visible to
     * every thread.
     */
    private volatile PlantDao _plantDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; RoomOpenHelper compares it and the identity hash passed below with
        // what the file stores to choose between create, migrate and validate.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // The column names, types and NOT NULL flags here must match onValidateSchema
                // exactly, or every open after a change fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `common_plant` (`plantId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT NOT NULL)");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `common_plant`");
                // mCallbacks is null when the builder got no callbacks; each registered callback
                // hears of the destructive migration only after the table is gone.
                if (PlantDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = PlantDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        PlantDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (PlantDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = PlantDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        PlantDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The database and the invalidation tracker are set up before user callbacks run,
                // so a callback that queries already sees a tracked, usable database.
                PlantDatabase_Impl.this.mDatabase = db;
                PlantDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (PlantDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = PlantDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        PlantDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(5);
                // The arguments are name, type, NOT NULL, and position in the primary key. plantId
                // is 1, the only key column; 0 means a column is not part of the key. No default
                // value is set.
                _columns.put("plantId", new TableInfo.Column("plantId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("common_plant", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(db, "common_plant");
                // TableInfo equality covers columns, foreign keys and indices, so an extra column
                // or a changed type fails. RoomOpenHelper then stops the open and reports the
                // expected and found layouts.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "common_plant(app.databinding.mapper5.PlantEntity).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ec6188fa2132b34899ae936b7c47a626", "ec6188fa2132b34899ae936b7c47a626");
        // RoomOpenHelper is the callback of the platform helper, so its create, upgrade and open
        // events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // There are no shadow tables or views, so writes to common_plant are the only thing that
        // notifies query observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "common_plant");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Clearing blocks on disk work, so the call fails on the main thread unless the database
        // allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `common_plant`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends. VACUUM cannot run inside a
            // transaction, so it is skipped while an outer one is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.zalneren.db.PlantDatabase
    public PlantDao getPlantDao() {
        // Fast path without a lock. The second null check inside the lock stops two racing threads
        // from building two DAOs.
        if (_plantDao != null) {
            return _plantDao;
        }
        synchronized (this) {
            if (_plantDao == null) {
                _plantDao = new PlantDaoImpl(this);
            }
            return _plantDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // PlantDao needs no type converters, so its list is empty.
        _typeConvertersMap.put(PlantDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
