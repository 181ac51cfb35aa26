package app.weather.data.remote.api.model.response.forecast

import com.google.gson.annotations.SerializedName

/** 
 * 数据类DailyTemperature，用于存储某一天的天气数据，包括平均温度、最低温度和最高温度。
 *  
 * @param avg 平均温度
 * @param date 日期
 * @param max 最高温度
 * @param min 最低温度
 */
data class DailyTemperature(
    // 平均温度
    @SerializedName("avg")
    val avg: Double,
    // 日期
    @SerializedName("date")
    val date: String,
    // 最高温度
    @SerializedName("max")
    val max: Double,
    // 最低温度
    @SerializedName("min")
    val min: Double
)
