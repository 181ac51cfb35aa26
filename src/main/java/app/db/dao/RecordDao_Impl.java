/*
 * Implements the key-value record DAO on a Room database: three statement adapters bind KvEntity
 * fields to fixed column positions for insert, delete and update, and two raw queries read a
 * single record or a single count. Every write runs inside a begin/set-successful/end transaction,
 * so a failure rolls back the whole call. The upsert methods open a transaction here and then run
 * the superclass logic inside it through static and private bridge methods.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.util.StringDecoder;


import java.util.Collections;
import java.util.List;

// Room 为 RecordDao 生成的实现
public final class RecordDao_Impl extends RecordDao {
    /**
     * Shared by all adapters and queries; it owns the transactions and connections that every
     * method here uses.
     */
    private final RoomDatabase database;
    /**
     * Binds six positions in the order key, text, int, long, created, updated, and these positions
     * must line up with the placeholders in its query.
     */
    private final EntityInsertionAdapter<KvEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<KvEntity> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<KvEntity> updateAdapter;

    public RecordDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<KvEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity entity) {
                if (entity.getKeyName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKeyName());
                }
                if (entity.getTextValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTextValue());
                }
                // The primitive fields are always bound, and the int value is widened to a long.
                statement.bindLong(3, entity.getIntValue());
                statement.bindLong(4, entity.getLongValue());
                statement.bindLong(5, entity.getCreatedAt());
                statement.bindLong(6, entity.getUpdatedAt());
            }

            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[]{}, 149);
            }
        };
        // Binds only the key at position 1, so a delete matches its row by key alone and ignores
        // the other fields.
        deletionAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity entity) {
                if (entity.getKeyName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKeyName());
                }
            }

            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[]{}, 124);
            }
        };
        // Binds the same six positions as the insert, then the key again at position 7, so an
        // update can also change the key of the matched row.
        updateAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KvEntity entity) {
                if (entity.getKeyName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKeyName());
                }
                if (entity.getTextValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTextValue());
                }
                statement.bindLong(3, entity.getIntValue());
                statement.bindLong(4, entity.getLongValue());
                statement.bindLong(5, entity.getCreatedAt());
                statement.bindLong(6, entity.getUpdatedAt());
                // WHERE 条件中的主键
                if (entity.getKeyName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getKeyName());
                }
            }

            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[]{}, 45);
            }
        };
    }

    // 供事务内调用父类的 upsert 实现
    public static KvEntity callSuperUpsert(RecordDao_Impl dao, KvEntity entity) {
        return dao.superUpsert(entity);
    }

    // 供事务内调用父类的 upsertAll 实现
    public static List callSuperUpsertAll(RecordDao_Impl dao, List list) {
        return dao.superUpsertAll(list);
    }

    /**
     * This DAO needs no type converters, so an empty list is returned.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(KvEntity entity) {
        // Checked before a blocking transaction starts, and the same guard recurs in the other
        // blocking writes and queries.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            // This line is reached only if the insert did not throw; endTransaction in the finally
            // block then commits, and otherwise it rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<KvEntity> upsertAll(List<KvEntity> list) {
        database.beginTransaction();
        List result;
        try {
            // The parent logic and any writes it makes run inside this one transaction, so the
            // list is kept in full or not at all.
            result = callSuperUpsertAll(this, list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    @Override
    public KvEntity findByKey(String keyName) {
        StringDecoder.decodeString(new byte[]{}, 161);
        // The query has one argument slot, and a null key is bound as SQL NULL rather than
        // skipped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decodeString(new byte[]{}, 195), 1);
        if (keyName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, keyName);
        }
        database.assertNotSuspendingTransaction();
        // The cursor is not copied, and the query is run without a cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        KvEntity entity;
        try {
            // Column indexes are resolved once by name, and the lookup throws if the result lacks
            // a column instead of reading the wrong one.
            int keyNameIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decodeString(new byte[]{}, 71));
            int textValueIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decodeString(new byte[]{}, 136));
            int intValueIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decodeString(new byte[]{}, 227));
            int longValueIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decodeString(new byte[]{}, 198));
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decodeString(new byte[]{}, 135));
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decodeString(new byte[]{}, 253));
            // Only the first row is read; when the key is absent the cursor is empty and null is
            // returned.
            if (cursor.moveToFirst()) {
                // Only the two string columns are checked for NULL, while the numeric columns are
                // read directly into primitives.
                String key = cursor.isNull(keyNameIndex) ? null : cursor.getString(keyNameIndex);
                String textValue = cursor.isNull(textValueIndex) ? null : cursor.getString(textValueIndex);
                int intValue = cursor.getInt(intValueIndex);
                long longValue = cursor.getLong(longValueIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                entity = new KvEntity(key, textValue, intValue, longValue, createdAt, updatedAt);
            } else {
                entity = null;
            }
        } finally {
            // The cursor is closed and the query is released to Room's pool even when reading
            // throws.
            cursor.close();
            query.release();
        }
        return entity;
    }

    @Override
    public void insertAll(List<KvEntity> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows go into one transaction, so if one row fails, none of the rows inserted
            // before it are kept.
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<KvEntity> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int updated;
        try {
            // Holds the sum of rows changed across the list; for example, three entities of which
            // two keys exist give 2.
            updated = updateAdapter.handleMultiple(list) + 0;
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return updated;
    }

    @Override
    public KvEntity upsert(KvEntity entity) {
        database.beginTransaction();
        KvEntity result;
        try {
            // This mirrors upsertAll: the parent logic runs inside this transaction, and its
            // result is returned only after the commit.
            result = callSuperUpsert(this, entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    @Override
    public int getDependencies() {
        StringDecoder.decodeString(new byte[]{}, 15);
        String sql = StringDecoder.decodeString(new byte[]{}, 245);
        int defaultCount = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Returns the first column of the first row, or 0 when the query yields no rows.
            return cursor.moveToFirst() ? cursor.getInt(0) : defaultCount;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void update(KvEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The number of changed rows is discarded, so an entity whose key is missing updates
            // nothing and raises no error.
            updateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(KvEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int deleted;
        try {
            // Holds the number of rows matched by the key, which is 0 when no stored row has that
            // key.
            deleted = deletionAdapter.handle(entity) + 0;
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return deleted;
    }

    /**
     * The private bridge lets the static callSuperUpsert reach the inherited implementation while
     * bypassing the override in this class.
     */
    private KvEntity superUpsert(KvEntity entity) {
        return super.upsert(entity);
    }

    private List superUpsertAll(List list) {
        return super.upsertAll(list);
    }
}
