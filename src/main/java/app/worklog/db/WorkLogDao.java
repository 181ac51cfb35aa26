/*
 * Room DAO for WorkLogEntity: insert one row, fetch the row with the highest wid, or fetch up to
 * limit rows in descending wid order.
 */
package app.worklog.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WorkLogDao {

    @Query("SELECT  * FROM WorkLogEntity order by wid desc limit :limit")
    List<WorkLogEntity> getRecent(int limit);

    @Query("select * from WorkLogEntity order by wid DESC limit 1")
    WorkLogEntity getLatest();

    @Insert
    void insert(WorkLogEntity e);
}
