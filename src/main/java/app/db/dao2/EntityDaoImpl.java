/*
 * Builds three Room adapters for RecordEntity against the given database inside the constructor:
 * one insertion adapter and two deletion-or-update adapters. Each adapter gets its SQL from
 * StringDecoder and has a bind step that fills the statement placeholders for one entity.
 */
package app.db.dao2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.util.StringDecoder;

import java.util.Objects;

public final class EntityDaoImpl extends BaseDao {

    public EntityDaoImpl(RoomDatabase __db) {
        new EntityInsertionAdapter<RecordEntity>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[]{}, 103);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordEntity value) {
                // The value is checked for null before any binding; placeholders 1 and 2 are then
                // bound to null and placeholders 3 through 6 to zero.
                Objects.requireNonNull(value);
                statement.bindNull(1);
                statement.bindNull(2);
                statement.bindLong(3, 0L);
                statement.bindLong(4, 0L);
                statement.bindLong(5, 0L);
                statement.bindLong(6, 0L);
            }
        };
        new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[]{}, 233);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordEntity value) {
                // Binds only the first placeholder, as null, after the null check.
                Objects.requireNonNull(value);
                statement.bindNull(1);
            }
        };
        new EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[]{}, 178);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordEntity value) {
                // Makes the same six bindings as the insertion adapter, then binds placeholder 7
                // to null.
                Objects.requireNonNull(value);
                statement.bindNull(1);
                statement.bindNull(2);
                statement.bindLong(3, 0L);
                statement.bindLong(4, 0L);
                statement.bindLong(5, 0L);
                statement.bindLong(6, 0L);
                statement.bindNull(7);
            }
        };
    }
}
