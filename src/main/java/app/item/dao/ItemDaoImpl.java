/*
 * Reads and writes CityInfo rows through Room, using one RoomDatabase and, built once in the
 * constructor, an insertion adapter, a deletion adapter, an update adapter and a shared update
 * statement whose SQL text comes from StringDecoder. Each write method first calls
 * assertNotSuspendingTransaction and then runs in its own transaction: setTransactionSuccessful
 * commits it, and endTransaction in a finally block rolls it back if anything threw. Reads turn
 * cursor rows into CityInfo by looking up each column index once and then copying eleven values
 * per row, with SQL NULL becoming Java null for the string fields. observeCities wraps that
 * mapping in LiveData driven by the invalidation tracker, while getAllCities runs it once,
 * synchronously, inside a transaction.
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

import com.app.util.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CityDao over one RoomDatabase, keeping every compiled-statement helper in final
 * fields so that each helper is built once per DAO instance and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDaoImpl implements CityDao {
  // The database that every adapter, statement and query in this class is bound to; transactions
  // begin and end on it.
  public final RoomDatabase __db;

  // Builds the insert statement and binds all eleven CityInfo fields; insertCity is its only user.
  public final EntityInsertionAdapter<CityInfo> __insertionAdapterOfCityInfo;

  // Binds only the key, so deleteCity matches a row by cityId alone, whatever the other fields
  // hold.
  public final EntityDeletionOrUpdateAdapter<CityInfo> __deletionAdapterOfCityInfo;

  // Binds the eleven fields and then the key again, for updateCity.
  public final EntityDeletionOrUpdateAdapter<CityInfo> __updateAdapterOfCityInfo;

  // One compiled statement shared across calls to updateCityFields, which must acquire it and then
  // release it.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCity;

  // Only creates the adapter objects; their SQL is produced later, when Room first asks each one
  // for it.
  public ItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityInfo = new EntityInsertionAdapter<CityInfo>(__db) {
      @Override
      public String createQuery() {
        // The SQL returned here must have eleven placeholders in the same order as the bind calls
        // below, because binding is by position.
        return StringDecoder.decodeString(new byte[]{}, 164);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityInfo value) {
        // Positions are 1-based: cityId goes to 1 and capital to 11, so adding a CityInfo field
        // means changing the SQL and this numbering together.
        stmt.bindLong(1, value.cityId);
        // Nullable strings get an explicit bindNull, because bindString does not accept a null
        // value.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.province == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.province);
        }
        if (value.region == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.region);
        }
        if (value.district == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.district);
        }
        // Coordinates are primitive doubles, so they are always bound as values and never as NULL.
        stmt.bindDouble(6, value.latitude);
        stmt.bindDouble(7, value.longitude);
        if (value.timezone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.timezone);
        }
        // The int fields widen to long for bindLong; a population of 250000 is bound as the long
        // 250000.
        stmt.bindLong(9, value.population);
        stmt.bindLong(10, value.areaCode);
        stmt.bindLong(11, value.capital);
      }
    };
    this.__deletionAdapterOfCityInfo = new EntityDeletionOrUpdateAdapter<CityInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decodeString(new byte[]{}, 193);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityInfo value) {
        // Position 1 is the only placeholder, so the decoded delete SQL is expected to filter on
        // the key alone.
        stmt.bindLong(1, value.cityId);
      }
    };
    this.__updateAdapterOfCityInfo = new EntityDeletionOrUpdateAdapter<CityInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decodeString(new byte[]{}, 147);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityInfo value) {
        // Positions 1 to 11 carry the new values, the same layout the insertion adapter uses.
        stmt.bindLong(1, value.cityId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.province == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.province);
        }
        if (value.region == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.region);
        }
        if (value.district == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.district);
        }
        stmt.bindDouble(6, value.latitude);
        stmt.bindDouble(7, value.longitude);
        if (value.timezone == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.timezone);
        }
        stmt.bindLong(9, value.population);
        stmt.bindLong(10, value.areaCode);
        stmt.bindLong(11, value.capital);
        // Position 12 binds cityId a second time, as the key for the row being changed; for cityId
        // 7, both position 1 and position 12 receive 7.
        stmt.bindLong(12, value.cityId);
      }
    };
    this.__preparedStmtOfUpdateCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decodeString(new byte[]{}, 101);
        // The returned SQL must have nine placeholders, matching the nine positions that
        // updateCityFields binds.
        return StringDecoder.decodeString(new byte[]{}, 170);
      }
    };
  }

  @Override
  public int updateCity(final CityInfo cityInfo) {
    // Throws if the call happens inside a suspending Room transaction on this thread, before any
    // blocking work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity, runs the statement and returns how many rows changed, so 0 means
      // no row had that cityId.
      final int _result = __updateAdapterOfCityInfo.handle(cityInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when handle throws; because setTransactionSuccessful was skipped in that case,
      // the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertCity(final CityInfo city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted row, and commits only if the
      // insert did not throw.
      final long _result = __insertionAdapterOfCityInfo.insertAndReturnId(city);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CityInfo>> observeCities() {
    final String _sql = StringDecoder.decodeString(new byte[]{}, 41);
    // Zero bound arguments, so this pooled query needs no bind step before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decodeString(new byte[]{}, 12), 0);
    // The callable runs again whenever the tracker reports a change to one of the listed tables
    // while the LiveData has active observers; false means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<CityInfo>>() {
      @Override
      public List<CityInfo> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor, so rows are read directly from
        // the live result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once before the loop, and a missing column throws an
          // IllegalArgumentException here instead of failing partway through the rows.
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 168));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 124));
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 78));
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 128));
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 132));
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 73));
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 155));
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 142));
          final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 12));
          final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 117));
          final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 253));
          // getCount presizes the list; an empty result yields an empty list, never null.
          final List<CityInfo> _result = new ArrayList<CityInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CityInfo _item;
            final long _tmpCityId;
            _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
            final String _tmpName;
            // A SQL NULL is checked with isNull first, so the CityInfo field becomes Java null
            // rather than a string read from a NULL column.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final int _tmpPopulation;
            _tmpPopulation = _cursor.getInt(_cursorIndexOfPopulation);
            final int _tmpAreaCode;
            _tmpAreaCode = _cursor.getInt(_cursorIndexOfAreaCode);
            final int _tmpCapital;
            _tmpCapital = _cursor.getInt(_cursorIndexOfCapital);
            // Constructor arguments follow the same field order as the bind methods, from cityId
            // through capital.
            _item = new CityInfo(_tmpCityId,_tmpName,_tmpProvince,_tmpRegion,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpPopulation,_tmpAreaCode,_tmpCapital);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every run, including when mapping throws, while _statement stays
          // open for the next refresh.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back to the pool only when this callable is finalized, because the
        // LiveData may run it many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public int updateCityFields(final String name, final String province, final String region,
      final double latitude, final double longitude, final String timezone, final int population,
      final int areaCode, final int capital) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the release in the finally block below returns it so
    // that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCity.acquire();
    // Nine positions are filled in parameter order: name at 1, province at 2, region at 3,
    // latitude at 4, longitude at 5, timezone at 6, population at 7, areaCode at 8 and capital at
    // 9.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (province == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, province);
    }
    _argIndex = 3;
    if (region == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, region);
    }
    _argIndex = 4;
    // Doubles are bound directly, so a latitude of 0.0 is stored as 0.0 and not as NULL.
    _stmt.bindDouble(_argIndex, latitude);
    _argIndex = 5;
    _stmt.bindDouble(_argIndex, longitude);
    _argIndex = 6;
    if (timezone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timezone);
    }
    _argIndex = 7;
    _stmt.bindLong(_argIndex, population);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, areaCode);
    _argIndex = 9;
    _stmt.bindLong(_argIndex, capital);
    // The transaction begins only after every argument is bound, so a failure while binding never
    // leaves a transaction open.
    __db.beginTransaction();
    try {
      // Returns the number of rows that the statement changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on both the success and the failure
      // path.
      __preparedStmtOfUpdateCity.release(_stmt);
    }
  }

  @Override
  public int deleteCity(final CityInfo city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, 0 if no row had this cityId.
      final int _result = __deletionAdapterOfCityInfo.handle(city);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CityInfo> getAllCities() {
    final String _sql = StringDecoder.decodeString(new byte[]{}, 204);
    // A zero-argument pooled query; unlike in observeCities, it is released at the end of this one
    // call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decodeString(new byte[]{}, 165), 0);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so that the count and every row come from one consistent
    // state of the database.
    __db.beginTransaction();
    try {
      // The query runs on the calling thread, so this method blocks until all rows are read.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 97));
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 107));
        final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 45));
        final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 60));
        final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 142));
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 162));
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 202));
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 234));
        final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 228));
        final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 170));
        final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 222));
        final List<CityInfo> _result = new ArrayList<CityInfo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CityInfo _item;
          final long _tmpCityId;
          _tmpCityId = _cursor.getLong(_cursorIndexOfCityId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpProvince;
          if (_cursor.isNull(_cursorIndexOfProvince)) {
            _tmpProvince = null;
          } else {
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
          }
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          }
          final String _tmpDistrict;
          if (_cursor.isNull(_cursorIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
          }
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final int _tmpPopulation;
          _tmpPopulation = _cursor.getInt(_cursorIndexOfPopulation);
          final int _tmpAreaCode;
          _tmpAreaCode = _cursor.getInt(_cursorIndexOfAreaCode);
          final int _tmpCapital;
          _tmpCapital = _cursor.getInt(_cursorIndexOfCapital);
          _item = new CityInfo(_tmpCityId,_tmpName,_tmpProvince,_tmpRegion,_tmpDistrict,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpPopulation,_tmpAreaCode,_tmpCapital);
          _result.add(_item);
        }
        // Success is marked only after every row has been mapped, so an exception while mapping
        // skips it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Runs before the outer finally ends the transaction, so both the cursor and the pooled
        // query are freed even when mapping throws.
        _statement.release();
      }
    } finally {
      // Ends the read transaction on every path out of this method, including when the query or
      // the mapping throws.
      __db.endTransaction();
    }
  }
}
