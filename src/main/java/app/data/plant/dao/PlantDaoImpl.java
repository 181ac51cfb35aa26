/*
 * Implements PlantDao on top of a RoomDatabase. Its SQL text and column names are produced at run
 * time by StringDecoder. getAllPlants acquires a pooled query, runs it through DBUtil, resolves
 * five column indexes once, and maps each row into a PlantEntity. The cursor and query are always
 * released in the finally block, whether mapping succeeds or throws. The constructor also builds
 * an insertion adapter that binds five entity fields to statement parameters.
 */
package app.data.plant.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.util.StringDecoder;

import app.databinding.mapper5.PlantEntity;

import java.util.ArrayList;
import java.util.List;

public final class PlantDaoImpl implements PlantDao {
    /**
     * Shared by getAllPlants, both for the transaction check and for running the query.
     */
    public final RoomDatabase __db;

    public PlantDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The insertion adapter is created but not kept.
        new EntityInsertionAdapter<PlantEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // bind fills parameters 1 through 5, so the statement returned here has to accept
                // five bound values.
                return StringDecoder.decodeString(new byte[]{}, 151);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PlantEntity plantEntity) {
                // Index 1 takes the id with no null branch. Indices 2 to 5 each bind either SQL
                // NULL or the string, depending on whether the matching field is null.
                supportSQLiteStatement.bindLong(1, plantEntity.plantId);
                if (plantEntity.name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, plantEntity.name);
                }
                if (plantEntity.subtitle == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, plantEntity.subtitle);
                }
                if (plantEntity.category == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, plantEntity.category);
                }
                if (plantEntity.description == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, plantEntity.description);
                }
            }
        };
    }

    @Override
    public List<PlantEntity> getAllPlants() {
        // The decoded value is not used.
        StringDecoder.decodeString(new byte[]{}, 184);
        String decodeString = StringDecoder.decodeString(new byte[]{}, 144);
        // The 0 is the number of bind arguments, so the query takes no parameters. The pooled
        // object must be returned with release, which the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(decodeString, 0);
        // Room throws here if this blocking read is called inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null means no cancellation signal
        // is passed.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Indexes are looked up once, outside the loop. If a column name is missing,
            // getColumnIndexOrThrow throws, and the finally block still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 166));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 204));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 32));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 228));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 242));
            // The list is sized from the row count. An empty table gives an empty list, not null.
            ArrayList<PlantEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Arguments go in constructor order: an int id, then four strings. The isNull
                // checks turn SQL NULL into Java null.
                arrayList.add(new PlantEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query object goes back to Room's pool.
            query.close();
            acquire.release();
        }
    }
}
