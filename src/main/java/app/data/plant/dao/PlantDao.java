/*
 * Declares a Room data access interface whose one query returns every row of common_plant as
 * PlantEntity objects.
 */
package app.data.plant.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.databinding.mapper5.PlantEntity;

import java.util.List;

@Dao
public interface PlantDao {

    @Query(value = "SELECT * FROM common_plant")
    List<PlantEntity> getAllPlants();
}
