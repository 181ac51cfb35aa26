/*
 * Room entity for the common_plant table. A plantId of 0 lets Room generate the key on insert, and
 * the other columns have defaults, so a PlantEntity can be built with no arguments.
 */
package app.databinding.mapper5

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "common_plant")
data class PlantEntity(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val plantId: Int = 0,
    @JvmField
    val name: String = "",
    @JvmField
    val subtitle: String = "",
    @JvmField
    val category: String = "",
    @JvmField
    val description: String = ""
)
