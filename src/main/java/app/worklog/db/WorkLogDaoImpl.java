/*
 * Implements WorkLogDao directly against a RoomDatabase. Inserts go through an
 * EntityInsertionAdapter inside a transaction. Each read acquires a pooled RoomSQLiteQuery, runs
 * it through DBUtil, maps cursor rows into WorkLogEntity objects, and then closes the cursor and
 * releases the query. The insert's bind order and the reads' column names are fixed here, so they
 * must stay in step with the entity's table. The SQL text and column names come from StringDecoder
 * at run time.
 */
package app.worklog.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.util.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WorkLogDaoImpl implements WorkLogDao {

    private final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every insert, so its compiled statement can be
     * shared.
     */
    private final EntityInsertionAdapter<WorkLogEntity> insertionAdapter;


    public WorkLogDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<WorkLogEntity>(db) {
            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[]{},231);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkLogEntity value) {
                // Placeholders 1, 2 and 3 receive wid, content and note in that order, which must
                // match the placeholders in the statement from createQuery.
                statement.bindLong(1, value.getWid());
                // A null content is bound as SQL NULL, because bindString does not accept null.
                if (value.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getContent());
                }

                if (value.getNote() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getNote());
                }

            }
        };
    }

    @Override
    public void insert(WorkLogEntity e) {
        // Room's check that a blocking DAO call is not made while a suspending transaction is
        // open.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in finally
        // rolls the row back instead of committing it.
        try {
            this.insertionAdapter.insert(e);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public List<WorkLogEntity> getRecent(int limit) {
        StringDecoder.decodeString(new byte[]{},228);
        // The second argument declares one bind slot, which is filled with limit on the next line.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decodeString(new byte[]{},88), 1);
        query.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        // false asks for the cursor as returned, without copying it; null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        List<WorkLogEntity> result;
        try {
            // Indices are looked up by name once, before the loop; a missing column throws here
            // instead of returning bad data.
            int widIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decodeString(new byte[]{},132));
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decodeString(new byte[]{},195));
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decodeString(new byte[]{},66));
            // Pre-sized to the cursor's row count, so adding every row needs no regrowth.
            ArrayList<WorkLogEntity> entities = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                WorkLogEntity entity = new WorkLogEntity();
                entity.setWid(cursor.getInt(widIndex));
                String text;
                // Checking isNull keeps a SQL NULL as a Java null in the entity.
                if (cursor.isNull(contentIndex)) {
                    text = null;
                } else {
                    text = cursor.getString(contentIndex);
                }

                entity.setContent(text);
                if (cursor.isNull(noteIndex)) {
                    text = null;
                } else {
                    text = cursor.getString(noteIndex);
                }

                entity.setNote(text);
                entities.add(entity);
            }

            result = entities;
        } finally {
            // Runs on success and on exception: the cursor is closed first and then the query is
            // returned to Room's pool, so neither leaks.
            cursor.close();
            query.release();
        }


        return result;
    }

    @Override
    public WorkLogEntity getLatest() {
        StringDecoder.decodeString(new byte[]{},196);
        // Zero bind slots, since this query takes no arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decodeString(new byte[]{},154), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int widIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decodeString(new byte[]{},57));
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decodeString(new byte[]{},136));
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decodeString(new byte[]{},253));
            WorkLogEntity entity = null;
            String content;
            String note;
            // moveToFirst is false on an empty result, so entity stays null and the caller
            // receives null. With several rows only the first is read.
            if (cursor.moveToFirst()) {
                entity = new WorkLogEntity();
                entity.setWid(cursor.getInt(widIndex));
                if (cursor.isNull(contentIndex)) {
                    content = null;
                } else {
                    content = cursor.getString(contentIndex);
                }

                entity.setContent(content);
                if (cursor.isNull(noteIndex)) {
                    note = null;
                } else {
                    note = cursor.getString(noteIndex);
                }

                entity.setNote(note);
            }
            return entity;
        } finally {
            // The return value is already computed when this runs, so the cursor closes and the
            // query is released before the caller gets it.
            cursor.close();
            query.release();
        }
    }

    /**
     * An empty list means this DAO relies on no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
