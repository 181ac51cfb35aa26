package app.weather.data.remote.api.model.response.forecast

import com.google.gson.annotations.SerializedName

/** 
 * 数据类DailyForecast2，用于描述某一天的天气预报信息。
 *  
 * @param avg 平均值
 * @param date 日期
 * @param max 最大值
 * @param min 最小值
 */
data class DailyForecast2(
    // 平均值
    @SerializedName("avg")
    val avg: CountryPair,
    // 日期
    @SerializedName("date")
    val date: String,
    // 最大值
    @SerializedName("max")
    val max: RegionalValue,
    // 最小值
    @SerializedName("min")
    val min: RegionalValues
)
