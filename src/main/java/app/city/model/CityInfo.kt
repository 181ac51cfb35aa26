package app.city.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "city_info")
data class CityInfo(
    @PrimaryKey(autoGenerate = true)
    var cityId: Long = 0,

    val name: String = "",

    val province: String = "",

    val region: String = "",

    val country: String = "",

    val latitude:Double = 0.0,
    val longitude:Double = 0.0,

    var timezone: String = "",

    var population: Int = 0,

    var areaCode: Int = 0,
    var capital:  Int = 0,
){
    fun isCapital() = capital==1
}
