package app.weather.data.remote.api.model.response.forecast

import com.google.gson.annotations.SerializedName

/** 
 * 数据类DailyWind，用于存储某一天的风速数据，包括平均风速、最小风速和最大风速。
 *  
 * @param avg 平均风速数据
 * @param date 日期
 * @param max 最大风速数据
 * @param min 最小风速数据
 */
data class DailyWind(
    // 平均风速数据
    @SerializedName("avg")
    val avg: Wind,
    // 日期
    @SerializedName("date")
    val date: String,
    // 最大风速数据
    @SerializedName("max")
    val max: WindInfo,
    // 最小风速数据
    @SerializedName("min")
    val min: WindSample
)
