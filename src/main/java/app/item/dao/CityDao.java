/*
 * Room data-access interface for the city_info table. Rows can be read once as a list or observed
 * as LiveData. Whole CityInfo rows can be inserted, updated or deleted. Two bulk UPDATE queries
 * overwrite fields on every row whose flag column matches the last argument.
 */
package app.item.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import app.city.model.CityInfo;

import java.util.List;

/** 所有的城市信息 */
@Dao
public interface CityDao {

    // 查询所有的城市信息
    @Query("SELECT * FROM city_info")
    @Transaction
    List<CityInfo> getAllCities();

    /**
     * Room re-runs this query and emits a new list whenever city_info changes.
     */
    @Query("SELECT * FROM city_info")
    LiveData<List<CityInfo>> observeCities();

    /**
     * Returns the row id Room assigns to the inserted row.
     */
    @Transaction
    @Insert
    long insertCity(CityInfo cityInfo);

    /**
     * Matches by primary key and returns the number of rows changed, 0 if none matched.
     */
    @Transaction
    @Update
    int updateCity(CityInfo cityInfo);

    /**
     * Every row whose isLocation equals the last argument is overwritten; the count of changed
     * rows is returned.
     */
    @Transaction
    @Query("UPDATE city_info SET name=:name,province=:province,code=:code,log=:log,lat=:lat,sky=:sky,tempMin=:tempMin,tempMax=:tempMax WHERE isLocation=:isLocation")
    int updateLocationCity(String name, String province, String code, double log, double lat, String sky, int tempMin, int tempMax, int isLocation);

    /**
     * Deletes by primary key and returns the number of rows removed.
     */
    @Transaction
    @Delete
    int deleteCity(CityInfo cityInfo);

    /**
     * Matches on the capital column rather than a key, so it may change several rows or none; the
     * count is returned.
     */
    @Transaction
    @Query("UPDATE city_info SET name=:name,province=:province,region=:region,latitude=:latitude,longitude=:longitude,timezone=:timezone,population=:population,areaCode=:areaCode WHERE capital=:capital")
    int saveCity(String name, String province, String region, double latitude, double longitude, String timezone, int population, int areaCode, int capital);

}
