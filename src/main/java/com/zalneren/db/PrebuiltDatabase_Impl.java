/*
 * Supplies the concrete Room database behind PrebuiltDatabase. It builds the SQLite open helper,
 * whose delegate creates, drops and validates the schema; sets up an invalidation tracker; and
 * hands out one lazily built CityDao. Room calls createOpenHelper and createInvalidationTracker
 * while it initializes. The delegate's onOpen later stores the opened database and starts the
 * tracker before user callbacks run. All SQL text and table names come from StringDecoder calls,
 * and clearAllTables and getDao both work through the same open helper.
 */
package com.zalneren.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.util.StringDecoder;

import app.data.CityDao;
import app.data.ItemDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PrebuiltDatabase_Impl extends PrebuiltDatabase {

    /**
     * Cached DAO. It is volatile so that the unsynchronized first check in getDao sees a fully
     * built instance once another thread has stored it.
     */
    private volatile CityDao _cityDao;
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares no type converters for CityDao: the single entry maps it to an empty list.
        final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        hashMap.put(CityDao.class, Collections.<Class<?>>emptyList());
        return hashMap;
    }
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries,
        // so the write below does not run on the UI thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The statement runs inside the transaction, so its changes are committed only if it
            // completes and setTransactionSuccessful is reached.
            _db.execSQL(StringDecoder.decodeString(new byte[] {}, 112));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction is ended without being marked successful, which rolls it
            // back. The same follow-up query and statement as on the success path then run before
            // the original Throwable is rethrown.
            super.endTransaction();
            _db.query(StringDecoder.decodeString(new byte[] {}, 164)).close();
            // The follow-up statement runs only when no transaction is still open. If this call
            // was nested inside a caller's transaction, that outer transaction is left alone.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decodeString(new byte[] {}, 58));
            }
            throw e;
        }
        super.endTransaction();
        // The query's cursor is closed at once; only the query's effect on the database is used.
        _db.query(StringDecoder.decodeString(new byte[] {}, 139)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(StringDecoder.decodeString(new byte[] {}, 251));
        }
    }
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are registered, so the tracker observes only the single
        // decoded table name.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                StringDecoder.decodeString(new byte[] {}, 70));
    }
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version. The two decoded strings after the delegate are
        // passed as the identity hash and legacy hash, which Room compares with the stored ones on
        // open.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // These three statements set up the schema when the database file is first
                // created.
                _db.execSQL(StringDecoder.decodeString(new byte[] {}, 153));
                _db.execSQL(StringDecoder.decodeString(new byte[] {}, 39));
                _db.execSQL(StringDecoder.decodeString(new byte[] {}, 183));
            }
            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Drops the schema, then tells each registered callback about the destructive
                // migration. mCallbacks may be null when none were added.
                _db.execSQL(StringDecoder.decodeString(new byte[] {}, 154));
                if (PrebuiltDatabase_Impl.this.mCallbacks != null) {
                    for (int _size = PrebuiltDatabase_Impl.this.mCallbacks.size(), _i = 0; _i < _size; _i++) {
                        PrebuiltDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }
            @Override
            public void onCreate(
                    final SupportSQLiteDatabase _db) {
                if (PrebuiltDatabase_Impl.this.mCallbacks != null) {
                    for (int _size = PrebuiltDatabase_Impl.this.mCallbacks.size(), _i = 0;
                         _i < _size; _i++) {
                        PrebuiltDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }
            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker started before callbacks are
                // notified, so onOpen callbacks already have a usable database and tracker.
                PrebuiltDatabase_Impl.this.mDatabase = _db;
                PrebuiltDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (PrebuiltDatabase_Impl.this.mCallbacks != null) {
                    for (int _size = PrebuiltDatabase_Impl.this.mCallbacks.size(), _i = 0;
                         _i < _size; _i++) {
                        PrebuiltDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before a migration. onPostMigrate is empty and
                // recreates nothing.
                DBUtil.dropFtsSyncTriggers(_db);
            }
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase _db) {
                // Every expected column is NOT NULL. The first entry has primary key position 1
                // and the others 0, meaning they are not part of the key.
                final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(6);
                _columnsCity.put(StringDecoder.decodeString(new byte[] {}, 3), new TableInfo.Column(StringDecoder.decodeString(new byte[] {}, 58), StringDecoder.decodeString(new byte[] {}, 72), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCity.put(StringDecoder.decodeString(new byte[] {}, 229), new TableInfo.Column(StringDecoder.decodeString(new byte[] {}, 113), StringDecoder.decodeString(new byte[] {}, 216), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCity.put(StringDecoder.decodeString(new byte[] {}, 229), new TableInfo.Column(StringDecoder.decodeString(new byte[] {}, 11), StringDecoder.decodeString(new byte[] {}, 249), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCity.put(StringDecoder.decodeString(new byte[] {}, 198), new TableInfo.Column(StringDecoder.decodeString(new byte[] {}, 214), StringDecoder.decodeString(new byte[] {}, 245), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCity.put(StringDecoder.decodeString(new byte[] {}, 159), new TableInfo.Column(StringDecoder.decodeString(new byte[] {}, 44), StringDecoder.decodeString(new byte[] {}, 99), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCity.put(StringDecoder.decodeString(new byte[] {}, 238), new TableInfo.Column(StringDecoder.decodeString(new byte[] {}, 186), StringDecoder.decodeString(new byte[] {}, 210), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
                // The expected table has no foreign keys and no indices, so an existing table with
                // either one fails the equality check.
                final TableInfo _infoCity = new TableInfo(StringDecoder.decodeString(new byte[] {}, 154), _columnsCity, _foreignKeysCity, _indicesCity);
                final TableInfo _existingCity = TableInfo.read(_db, StringDecoder.decodeString(new byte[] {}, 24));
                // On a mismatch the result is invalid, and its message joins the text of the
                // expected and the found TableInfo.
                if (!_infoCity.equals(_existingCity)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decodeString(new byte[] {}, 41) + _infoCity + StringDecoder.decodeString(new byte[] {}, 155) + _existingCity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decodeString(new byte[] {}, 115), StringDecoder.decodeString(new byte[] {}, 30));
        // The RoomOpenHelper is passed as the callback, so the delegate methods above run when the
        // helper made by the configured factory opens the database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationsSpecsMap) {
        // No auto-migrations are defined, and the spec map is not read.
        return Arrays.asList(new Migration[0]);
    }
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a new empty set, so the builder does not need to supply any AutoMigrationSpec
        // instances.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }
    @Override
    public CityDao getDao() {
        if (this._cityDao != null) {
            return this._cityDao;
        } else {
            synchronized(this) {
                // The second check under the lock stops two racing threads from each creating an
                // ItemDaoImpl. The thread that loses returns the instance the winner stored.
                if(this._cityDao == null) {
                    this._cityDao = new ItemDaoImpl(this);
                }
                return this._cityDao;
            }
        }
    }
}
