/*
 * Reads every row of a Room query into CityEntity objects. The query comes from Room's shared pool
 * with no bound arguments and runs through DBUtil. Each row is mapped using column indexes looked
 * up once by name. The cursor and the pooled query are released in a finally block, whether
 * mapping succeeds or throws.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.city.entity.CityEntity;
import com.app.util.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ItemDaoImpl implements CityDao {
    /**
     * The Room database that runs every query. The constructor sets it once.
     */
    public final RoomDatabase __db;

    public ItemDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @Override
    public List<CityEntity> getAllCities() {
        // the decoded value is not used
        StringDecoder.decodeString(new byte[]{}, 96);
        // The second argument 0 is the number of bind arguments, so the SQL text takes no
        // parameters.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decodeString(new byte[]{}, 173), 0);
        // Fails fast if the caller is inside a suspending transaction, where this blocking read is
        // not allowed.
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null passes no cancellation
        // signal.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Each index is resolved once before the loop. A missing column throws
            // IllegalArgumentException rather than letting the loop read the wrong column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 32));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 232));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 107));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 127));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 184));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decodeString(new byte[]{}, 240));
            // Presized to the row count. An empty result gives an empty list, not null.
            ArrayList<CityEntity> arrayList = new ArrayList<CityEntity>(query.getCount());
            while (query.moveToNext()) {
                // The first column is read with getLong and no null check, so a SQL null there
                // yields 0. The other five columns are read as strings and stay null when the
                // column is null.
                arrayList.add(new CityEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, so the pooled query goes back
            // only after its results are no longer read.
            query.close();
            acquire.release();
        }
    }
}
