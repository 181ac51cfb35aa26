package app.databinding.mapper5

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "common_plant")
data class PlantEntity(
    @PrimaryKey(autoGenerate = true)
    val plantId: Int = 0,
    val name: String = "",
    val subtitle: String = "",
    val category: String = "",
    val description: String = ""
)
