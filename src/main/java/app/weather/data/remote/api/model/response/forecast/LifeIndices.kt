package app.weather.data.remote.api.model.response.forecast

import com.google.gson.annotations.SerializedName

/** 
 * 数据类LifeIndices，用于存储各种生活指数信息。
 *  
 * @param carWashing 洗车指数信息，以列表形式存储。
 * @param coldRisk 感冒风险指数信息，以列表形式存储。
 * @param comfort 舒适度指数信息，以列表形式存储。
 * @param dressing 穿衣指数信息，以列表形式存储。
 * @param ultraviolet 紫外线指数信息，以列表形式存储。
 */
data class LifeIndices(
    // 洗车指数信息
    @SerializedName("carWashing")
    val carWashing: List<DatedDescription>,
    // 感冒风险指数信息
    @SerializedName("coldRisk")
    val coldRisk: List<DatedDescription>,
    // 舒适度指数信息
    @SerializedName("comfort")
    val comfort: List<DatedDescription>,
    // 穿衣指数信息
    @SerializedName("dressing")
    val dressing: List<DatedDescription>,
    // 紫外线指数信息
    @SerializedName("ultraviolet")
    val ultraviolet: List<DatedDescription>
)
