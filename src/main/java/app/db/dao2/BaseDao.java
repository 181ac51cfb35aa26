/*
 * Declares an empty abstract class that Room recognizes as a DAO type.
 */
package app.db.dao2;

import androidx.room.Dao;

@Dao
public abstract class BaseDao {
}
