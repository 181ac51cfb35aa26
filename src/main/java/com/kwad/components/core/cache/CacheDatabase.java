/*
 * Stores per-position cache configurations and cached records in one SQLite database, reached
 * through a lazily created process-wide instance. Writes for both kinds of entity go through one
 * transactional helper that replaces rows on conflict. Reads run raw queries bound to the position
 * id and map the cursor into entity lists. Record reads also prune rows beyond a maximum count,
 * while separate deletes remove rows by the current time in seconds or by a caller-given
 * threshold. All SQL text and table and database names come from StringDecoder.
 */
package com.kwad.components.core.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.service.ServiceProvider;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CacheDatabase {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile CacheDatabase instance;

    private final SQLiteDatabase database;

    private CacheDatabase(Context context) {
        // Opening writable may run OpenHelper.onCreate; an SQLiteException thrown here reaches
        // getInstance, which then returns null.
        database = new OpenHelper(context).getWritableDatabase();
    }

    /**
     * Each entity is inserted on its own so a failing row is logged and skipped without stopping
     * the rest; the transaction is still marked successful, so the rows that did insert commit
     * together.
     */
    private <T extends CacheEntity> void insertInTransaction(List<T> list, String tb) {
        try {
            database.beginTransaction();
            for (CacheEntity entity : list) {
                final ContentValues values = entity.toContentValues();
                try {
                    // With CONFLICT_REPLACE a row clashing on a unique key replaces the old one;
                    // ret is the new row id, or -1 on error.
                    final long ret = database.insertWithOnConflict(tb, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    Logger2.debug(StringDecoder.decodeString(new byte[]{}, 36), StringDecoder.decodeString(new byte[]{}, 176) + tb + StringDecoder.decodeString(new byte[]{}, 232) + ret);
                } catch (Exception e) {
                    Logger2.printStackTrace(e);
                }
            }
            // Reached only if nothing escaped the loop; without this mark, endTransaction rolls
            // back every insert of this batch.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        } finally {
            if (database != null) {
                try {
                    // Runs in finally so the transaction is always closed, committing only when it
                    // was marked successful.
                    database.endTransaction();
                } catch (Exception e) {
                    Logger2.printStackTrace(e);
                }
            }
        }
    }

    @Nullable
    public static CacheDatabase getInstance() {
        if (instance == null) {
            synchronized (CacheDatabase.class) {
                if (instance == null) {
                    try {
                        instance = new CacheDatabase(ServiceProvider.getAppContext());
                    } catch (SQLiteException exception) {
                        Logger2.printStackTraceOnly(exception);
                        // Leaves instance null so a later call tries to open the database again;
                        // callers must handle a null result.
                        instance = null;
                    }
                }
            }
        }
        return instance;
    }

    @WorkerThread
    public final PosCacheConfig queryEntry(String posId) {
        Cursor cursor = null;
        try {
            // posId is the only bound argument; only the first mapped row is returned, and null
            // comes back when nothing maps or anything throws.
            cursor = database.rawQuery(StringDecoder.decodeString(new byte[]{}, 67), new String[]{posId});
            List<PosCacheConfig> configs = PosCacheConfig.listFromCursor(cursor);
            if (configs != null && configs.size() > 0) {
                return configs.get(0);
            }
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return null;
    }

    /**
     * Returns unexpired records among the first maxCount rows and deletes the rest. Example: 5
     * rows with maxCount 3 keep rows 1 to 3 when their expire time is at least expireTime, while
     * the ad ids of rows 4 and 5 go into the delete clause, row 5 getting the closing suffix.
     * Returns null on a null mapping or any exception.
     */
    @Nullable
    @WorkerThread
    public final List<CacheRecord> queryRecords(String posId, long expireTime, int maxCount) {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(StringDecoder.decodeString(new byte[]{}, 95), new String[]{
                    posId
            });
            List<CacheRecord> records = CacheRecord.listFromCursor(cursor);
            if (records == null) {
                return null;
            }
            List<CacheRecord> validList = new ArrayList<>();
            int all = 0;
            StringBuilder delete = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 249) + posId + StringDecoder.decodeString(new byte[]{}, 162));
            for (CacheRecord record : records) {
                ++all;
                // all is the 1-based position of the row, so rows past maxCount are removed
                // whatever their expiry; maxCount 0 marks every row.
                if (all > maxCount) {   // 数量大于最大记录值，需要删除
                    delete.append(StringDecoder.decodeString(new byte[]{}, 236));
                    delete.append(record.getAdId());
                    delete.append(all == records.size() ? StringDecoder.decodeString(new byte[]{}, 121) : StringDecoder.decodeString(new byte[]{}, 241));
                } else {
                    // A record whose expire time equals the threshold still counts as valid.
                    if (record.getExpireTime() >= expireTime) {     // 有效
                        validList.add(record);
                    }
                }
            }
            //删除列表中超过最大记录数的记录
            if (all > maxCount) {
                final String sql = delete.toString();
                // Runs only when some row was appended; no arguments are bound because the values
                // are already in the clause.
                database.delete(StringDecoder.decodeString(new byte[]{}, 204), sql, new String[0]);
            }
            return validList;

        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        } finally {
            IoUtils.closeQuietly(cursor);
        }

        return null;
    }

    public final void insert(PosCacheConfig config) {
        List<PosCacheConfig> entityList = Collections.singletonList(config);
        insertInTransaction(entityList, StringDecoder.decodeString(new byte[]{}, 45));
    }

    @WorkerThread
    public final void insertRecords(List<CacheRecord> recordList) {
        insertInTransaction(recordList, StringDecoder.decodeString(new byte[]{}, 107));
    }

    @WorkerThread
    public final void deleteExpired() {
        try {
            // The threshold is the current time in whole seconds, passed as the single bound
            // argument.
            final long time = System.currentTimeMillis() / 1000;
            database.delete(StringDecoder.decodeString(new byte[]{}, 245), StringDecoder.decodeString(new byte[]{}, 90), new String[]{String.valueOf(time)});
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    /**
     * 删除过期缓存记录
     */
    @WorkerThread
    public final void deleteBefore(long expireTime) {
        try {
            // delete returns the number of removed rows, which is logged.
            final int delete = database.delete(StringDecoder.decodeString(new byte[]{}, 70), StringDecoder.decodeString(new byte[]{}, 53), new String[]{String.valueOf(expireTime)});
            Logger2.debug(StringDecoder.decodeString(new byte[]{}, 80), StringDecoder.decodeString(new byte[]{}, 25) + delete);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    public static final class OpenHelper extends SQLiteOpenHelper {

        /**
         * Schema version passed to SQLiteOpenHelper; onUpgrade is empty, so raising it would not
         * change existing tables.
         */
        private static int version;

        static {
            version = 1;
        }

        private String createEntrySql = StringDecoder.decodeString(new byte[]{}, 169);
        private String createRecordSql = StringDecoder.decodeString(new byte[]{}, 57);

        public OpenHelper(@Nullable Context context) {
            super(context, StringDecoder.decodeString(new byte[]{}, 247), null, version);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // onCreate runs only when the database file is first created, and makes both tables in
            // this order.
            db.execSQL(createEntrySql);
            db.execSQL(createRecordSql);
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
