/*
 * Implements the Room key-value database. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops, opens and validates the schema at version 2, then passes it as the callback to
 * the configured SQLite open-helper factory. Room calls the delegate's hooks itself, and onOpen
 * stores the live connection in mDatabase before other components use it. clearAllTables empties
 * the data inside a transaction off the main thread. kvDao lazily builds one shared DAO, and
 * getRequiredTypeConverters reports the converters that DAO needs.
 */
package com.soltato.blole;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.KvDao;
import app.db.dao.RecordDao_Impl;

import com.app.util.StringDecoder;


import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyValueDatabase_Impl extends KeyValueDatabase {
    /**
     * Volatile so that the unsynchronized fast-path read in kvDao sees a DAO only after it has
     * been fully constructed.
     */
    private volatile KvDao _kvDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 passed to the delegate is the schema version; Room compares it with the on-disk
        // version to choose create, migrate or open.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Room runs these three statements in this order on a new database file; any one
                // that fails aborts creation.
                db.execSQL(StringDecoder.decodeString(new byte[]{}, 240));
                db.execSQL(StringDecoder.decodeString(new byte[]{}, 116));
                db.execSQL(StringDecoder.decodeString(new byte[]{}, 12));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The drop runs before the callbacks so that each onDestructiveMigration listener
                // sees the already-emptied schema.
                db.execSQL(StringDecoder.decodeString(new byte[]{}, 181));
                // mCallbacks may be null when no callbacks were registered, so every callback loop
                // here is guarded.
                if (KeyValueDatabase_Impl.this.mCallbacks != null) {
                    int _size = KeyValueDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        KeyValueDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (KeyValueDatabase_Impl.this.mCallbacks != null) {
                    int _size = KeyValueDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        KeyValueDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first so that the invalidation tracker and user onOpen
                // callbacks can already use the open connection.
                KeyValueDatabase_Impl.this.mDatabase = db;
                KeyValueDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (KeyValueDatabase_Impl.this.mCallbacks != null) {
                    int _size = KeyValueDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        KeyValueDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are dropped before any migration step, so migrations do not
                // fire them while tables change.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected column layout. Each entry holds a name, a type, a not-null
                // flag, a primary-key position and a default value; only the first column has
                // primary-key position 1.
                HashMap<String, TableInfo.Column> _columns = new HashMap<>(6);
                _columns.put(StringDecoder.decodeString(new byte[]{}, 95), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 140), StringDecoder.decodeString(new byte[]{}, 172), true, 1, null, 1));
                _columns.put(StringDecoder.decodeString(new byte[]{}, 204), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 171), StringDecoder.decodeString(new byte[]{}, 226), false, 0, StringDecoder.decodeString(new byte[]{}, 181), 1));
                _columns.put(StringDecoder.decodeString(new byte[]{}, 206), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 221), StringDecoder.decodeString(new byte[]{}, 15), true, 0, StringDecoder.decodeString(new byte[]{}, 134), 1));
                _columns.put(StringDecoder.decodeString(new byte[]{}, 147), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 224), StringDecoder.decodeString(new byte[]{}, 165), true, 0, StringDecoder.decodeString(new byte[]{}, 22), 1));
                _columns.put(StringDecoder.decodeString(new byte[]{}, 124), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 216), StringDecoder.decodeString(new byte[]{}, 244), true, 0, StringDecoder.decodeString(new byte[]{}, 28), 1));
                _columns.put(StringDecoder.decodeString(new byte[]{}, 168), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 77), StringDecoder.decodeString(new byte[]{}, 207), true, 0, StringDecoder.decodeString(new byte[]{}, 230), 1));
                HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> _indices = new HashSet<>(0);
                TableInfo _info = new TableInfo(StringDecoder.decodeString(new byte[]{}, 237), _columns, _foreignKeys, _indices);
                // Reads the table's actual structure from the open database so it can be compared
                // field by field with the expected TableInfo.
                TableInfo _existing = TableInfo.read(db, StringDecoder.decodeString(new byte[]{}, 129));
                if (!_info.equals(_existing)) {
                    // On a mismatch, the failure message includes both the expected and the found
                    // layouts; Room then refuses to open the database.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decodeString(new byte[]{}, 144) + _info + StringDecoder.decodeString(new byte[]{}, 170) + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decodeString(new byte[]{}, 231), StringDecoder.decodeString(new byte[]{}, 156));
        // The RoomOpenHelper is installed as the SQLite callback, so every create, upgrade and
        // open on this file is routed through the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Both maps are empty because no shadow tables or views are tracked; only the one named
        // table is watched for changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decodeString(new byte[]{}, 153));
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails fast on the main thread, since the delete and the maintenance statements that
        // follow can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL(StringDecoder.decodeString(new byte[]{}, 170));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // setTransactionSuccessful was not reached on this path, so ending the transaction
            // rolls back the partial clear before the exception is rethrown.
            super.endTransaction();
            // The query is run only for its effect, and its cursor is closed at once so no handle
            // leaks.
            _db.query(StringDecoder.decodeString(new byte[]{}, 194)).close();
            // The follow-up statement runs only when no outer transaction is still open, because
            // nested callers may hold one.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decodeString(new byte[]{}, 81));
            }
            throw e;
        }
        // The normal path ends the transaction here, which commits it; the catch block's throw
        // keeps this from running twice.
        super.endTransaction();
        _db.query(StringDecoder.decodeString(new byte[]{}, 68)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(StringDecoder.decodeString(new byte[]{}, 36));
        }
    }

    @Override // com.zalneren.db.KeyValueDatabase
    public KvDao kvDao() {
        KvDao kvDao;
        // Fast path: once the DAO exists, calls return it without taking the lock.
        if (this._kvDao != null) {
            return this._kvDao;
        }
        synchronized (this) {
            // Rechecked under the lock so that two threads racing past the first check create only
            // one DAO.
            if (this._kvDao == null) {
                this._kvDao = new RecordDao_Impl(this);
            }
            kvDao = this._kvDao;
        }
        return kvDao;
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO type to the converter classes that RecordDao_Impl declares it needs, so
        // Room can check them when it builds the database.
        _typeConvertersMap.put(KvDao.class, RecordDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
