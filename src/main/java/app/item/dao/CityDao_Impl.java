/*
 * Stores and reads CityInfo rows of the city_info table through Room. The constructor builds one
 * insert, one delete and one update adapter plus two shared UPDATE statements, all bound to the
 * same database. Each write checks it is not inside a suspending transaction, runs in its own
 * transaction and returns the new row id or the count of changed rows. Reads go through
 * readCities, which maps cursor columns by name, either once inside a transaction or as LiveData
 * that queries again when city_info changes.
 */
package app.item.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.city.model.CityInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Room's implementation of CityDao (the table from CityInfo's @Entity, the SQL from CityDao's annotations)
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CityInfo> __insertionAdapterOfCityInfo;

    private final EntityDeletionOrUpdateAdapter<CityInfo> __deletionAdapterOfCityInfo;

    private final EntityDeletionOrUpdateAdapter<CityInfo> __updateAdapterOfCityInfo;

    private final SharedSQLiteStatement __preparedStmtOfUpdateLocationCity;

    private final SharedSQLiteStatement __preparedStmtOfSaveCity;

    // Each adapter and statement keeps this database and is reused across calls rather than built
    // per call.
    public CityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCityInfo = new EntityInsertionAdapter<CityInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a cityId of 0 into NULL, so that row is inserted with a NULL
                // key, while any other id, say 7, is stored as given. OR ABORT makes a conflict
                // throw, and insertCity then rolls the insert back.
                return "INSERT OR ABORT INTO `city_info` (`cityId`,`name`,`province`,`region`,`country`,`latitude`,`longitude`,`timezone`,`population`,`areaCode`,`capital`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityInfo value) {
                bindCity(stmt, value);
            }
        };
        this.__deletionAdapterOfCityInfo = new EntityDeletionOrUpdateAdapter<CityInfo>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on cityId alone, so only the key of the passed CityInfo
                // matters.
                return "DELETE FROM `city_info` WHERE `cityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityInfo value) {
                stmt.bindLong(1, value.getCityId());
            }
        };
        this.__updateAdapterOfCityInfo = new EntityDeletionOrUpdateAdapter<CityInfo>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 11 are the new values in bindCity's order, and parameter 12 is
                // the key in WHERE, so the row is found by its cityId, which is also written back.
                return "UPDATE OR ABORT `city_info` SET `cityId` = ?,`name` = ?,`province` = ?,`region` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`timezone` = ?,`population` = ?,`areaCode` = ?,`capital` = ? WHERE `cityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityInfo value) {
                bindCity(stmt, value);
                // Example: for cityId 5, parameters 1 and 12 are both 5, so the row with key 5 is
                // rewritten and handle returns 1, or 0 when no such row exists.
                stmt.bindLong(12, value.getCityId());
            }
        };
        this.__preparedStmtOfUpdateLocationCity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has nine parameters, filled by updateLocationCity in this order; it changes
                // every row whose isLocation equals the last one.
                return "UPDATE city_info SET name=?,province=?,code=?,log=?,lat=?,sky=?,tempMin=?,tempMax=? WHERE isLocation=?";
            }
        };
        this.__preparedStmtOfSaveCity = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes every row whose capital equals the ninth parameter; with capital 1, all
                // rows holding 1 take the same name, place and figures.
                return "UPDATE city_info SET name=?,province=?,region=?,latitude=?,longitude=?,timezone=?,population=?,areaCode=? WHERE capital=?";
            }
        };
    }

    // Binds the eleven values in the order of the INSERT and UPDATE column lists, and that order
    // fixes parameters 1 to 11 in both statements. A change to either list must be matched here.
    private static void bindCity(SupportSQLiteStatement stmt, CityInfo value) {
        stmt.bindLong(1, value.getCityId());
        bindText(stmt, 2, value.getName());
        bindText(stmt, 3, value.getProvince());
        bindText(stmt, 4, value.getRegion());
        bindText(stmt, 5, value.getCountry());
        stmt.bindDouble(6, value.getLatitude());
        stmt.bindDouble(7, value.getLongitude());
        bindText(stmt, 8, value.getTimezone());
        stmt.bindLong(9, value.getPopulation());
        stmt.bindLong(10, value.getAreaCode());
        stmt.bindLong(11, value.getCapital());
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        // Text values may be null: null goes through bindNull, and only non-null text reaches
        // bindString.
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public long insertCity(final CityInfo cityInfo) {
        // Blocking DAO calls are refused from inside a suspending Room transaction, and the check
        // comes before any work.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfCityInfo.insertAndReturnId(cityInfo);
            // Marking success before endTransaction commits the insert. If insertAndReturnId
            // throws, this is skipped and the finally block rolls it back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateCity(final CityInfo cityInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows the update changed, which is 0 when the key is absent.
            final int _result = __updateAdapterOfCityInfo.handle(cityInfo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteCity(final CityInfo cityInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _result = __deletionAdapterOfCityInfo.handle(cityInfo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateLocationCity(final String name, final String province, final String code,
            final double log, final double lat, final String sky, final int tempMin,
            final int tempMax, final int isLocation) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and binding happens before the
        // transaction begins. The release in finally returns the statement even if the update
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocationCity.acquire();
        bindText(_stmt, 1, name);
        bindText(_stmt, 2, province);
        bindText(_stmt, 3, code);
        _stmt.bindDouble(4, log);
        _stmt.bindDouble(5, lat);
        bindText(_stmt, 6, sky);
        _stmt.bindLong(7, tempMin);
        _stmt.bindLong(8, tempMax);
        _stmt.bindLong(9, isLocation);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLocationCity.release(_stmt);
        }
    }

    @Override
    public int saveCity(final String name, final String province, final String region,
            final double latitude, final double longitude, final String timezone,
            final int population, final int areaCode, final int capital) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCity.acquire();
        bindText(_stmt, 1, name);
        bindText(_stmt, 2, province);
        bindText(_stmt, 3, region);
        _stmt.bindDouble(4, latitude);
        _stmt.bindDouble(5, longitude);
        bindText(_stmt, 6, timezone);
        _stmt.bindLong(7, population);
        _stmt.bindLong(8, areaCode);
        // capital fills the WHERE parameter, so the returned count is how many rows matched it.
        _stmt.bindLong(9, capital);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfSaveCity.release(_stmt);
        }
    }

    @Override
    public List<CityInfo> getAllCities() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city_info", 0);
        __db.assertNotSuspendingTransaction();
        // The read runs inside a transaction. Success is marked only after every row is read, and
        // the cursor and query are closed and released before the transaction ends.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final List<CityInfo> _result = readCities(_cursor);
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CityInfo>> observeCities() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM city_info", 0);
        // The LiveData watches city_info and, while it has active observers, runs call again after
        // each change. The false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"city_info"}, false, new Callable<List<CityInfo>>() {
            @Override
            public List<CityInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readCities(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            // The one query object serves every re-run, so it is released only when the callable
            // itself is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private static List<CityInfo> readCities(Cursor _cursor) {
        // Column indexes are looked up once by name, so the column order of SELECT * does not
        // matter, and a missing column throws.
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
        final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "population");
        final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
        final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, "capital");
        // getCount sizes the list up front, and an empty table gives an empty list rather than
        // null.
        final List<CityInfo> _result = new ArrayList<CityInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // Text columns are checked for NULL, while the id, coordinates and integer columns are
            // read directly.
            _result.add(new CityInfo(
                    _cursor.getLong(_cursorIndexOfCityId),
                    _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                    _cursor.isNull(_cursorIndexOfProvince) ? null : _cursor.getString(_cursorIndexOfProvince),
                    _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion),
                    _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry),
                    _cursor.getDouble(_cursorIndexOfLatitude),
                    _cursor.getDouble(_cursorIndexOfLongitude),
                    _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getString(_cursorIndexOfTimezone),
                    _cursor.getInt(_cursorIndexOfPopulation),
                    _cursor.getInt(_cursorIndexOfAreaCode),
                    _cursor.getInt(_cursorIndexOfCapital)));
        }
        return _result;
    }

    // This DAO needs no type converters, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
