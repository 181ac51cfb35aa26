/*
 * A Room DAO that returns every row of the city_all table as one list.
 */
package app.data;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.city.entity.CityEntity;

@Dao
public interface CityDao {
    @Query("SELECT * FROM city_all")
    List<CityEntity> getAllCities();
}
