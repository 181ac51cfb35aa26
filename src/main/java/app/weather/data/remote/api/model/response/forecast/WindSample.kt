package app.weather.data.remote.api.model.response.forecast

import com.google.gson.annotations.SerializedName

/** 
 * 数据类WindSample，用于描述风速和风向的信息。
 * @property direction 风向数据
 * @property speed 风速数据
 */
data class WindSample(
    // 风向数据，表示风的方向。
    @SerializedName("direction")
    val direction: Double,
    // 风速数据，表示风的速度。
    @SerializedName("speed")
    val speed: Double
)
