/*
 * Persists cache entries in a SQLite table, one row per URL, through the CacheStore methods.
 * saveEntry first calls getEntry to choose between updating the existing row and inserting a new
 * one, so every write is preceded by a read. getEntry returns the first matching row as a
 * CacheEntry, or null. onCreate builds the schema with a single SQL statement, and the helper
 * opens at version 1 with no upgrade path.
 */
package com.kwad.sdk.core.videocache.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.videocache.CacheEntry;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.utils.Preconditions;

public final class CacheDbHelper extends SQLiteOpenHelper implements CacheStore {

    // An empty projection selects all columns.
    private static final String[] COLUMNS = {};

    public CacheDbHelper(Context context) {
        // Opens at schema version 1; onUpgrade throws, so no version change is migrated.
        super(context, StringDecoder.decodeString(new byte[]{}, 192), null, 1);
        Preconditions.checkNotNull(context);
    }

    /**
     * Maps an entry's url, length and mime fields to three columns for either insert or update.
     */
    private static ContentValues toContentValues(CacheEntry entry) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decodeString(new byte[]{}, 168), entry.url);
        values.put(StringDecoder.decodeString(new byte[]{}, 0), entry.length);
        values.put(StringDecoder.decodeString(new byte[]{}, 197), entry.mime);
        return values;
    }

    private static CacheEntry readEntry(Cursor cursor) {
        return new CacheEntry(
                cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decodeString(new byte[]{}, 13))),
                cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decodeString(new byte[]{}, 190))),
                cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decodeString(new byte[]{}, 174)))
        );
    }

    @Override
    public final void saveEntry(String url, CacheEntry entry) {
        Preconditions.checkAllNotNull(url, entry);
        // An existing row for this url turns the write from an insert into an update, which binds
        // url as its only selection argument.
        boolean isUrlExist = getEntry(url) != null;
        ContentValues values = toContentValues(entry);
        if (isUrlExist) {
            getWritableDatabase().update(StringDecoder.decodeString(new byte[]{}, 33), values, StringDecoder.decodeString(new byte[]{}, 240), new String[]{
                    url
            });
        } else {
            getWritableDatabase().insert(StringDecoder.decodeString(new byte[]{}, 27), null, values);
        }
    }

    @Override
    public final CacheEntry getEntry(String url) {
        Preconditions.checkNotEmpty(url);
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(StringDecoder.decodeString(new byte[]{}, 226), COLUMNS, StringDecoder.decodeString(new byte[]{}, 180), new String[]{
                    url
            }, null, null, null);
            // Only the first matching row is read; no match, or a null cursor, gives null. The
            // finally block closes the cursor on every path, including when getColumnIndexOrThrow
            // throws for a missing column.
            return (cursor == null || !cursor.moveToFirst()) ? null : readEntry(cursor);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Preconditions.checkNotNull(db);
        db.execSQL(StringDecoder.decodeString(new byte[]{}, 169));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 4));
    }
}
