package app.weather.data.remote.api.model.response.forecast

import com.google.gson.annotations.SerializedName

/** 
 * 数据类RegionalValue，用于存储按不同国家标准给出的数值。
 *  
 * @param chn 中国标准的数值
 * @param usa 美国标准的数值
 */
data class RegionalValue(
    // 中国标准的数值
    @SerializedName("chn")
    val chn: Double,
    // 美国标准的数值
    @SerializedName("usa")
    val usa: Double
)
