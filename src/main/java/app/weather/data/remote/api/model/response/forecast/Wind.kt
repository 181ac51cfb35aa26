package app.weather.data.remote.api.model.response.forecast

import com.google.gson.annotations.SerializedName

/** 
 * 数据类Wind，用于描述风的信息，包括风向和风速。
 *  
 * @param direction 风向数据，表示风的方向。
 * @param speed 风速数据，表示风的速度。
 */
data class Wind(
    // 风向数据，表示风的方向。
    @SerializedName("direction")
    val direction: Double, // 风向数据，表示风的方向。

    // 风速数据，表示风的速度。
    @SerializedName("speed")
    val speed: Double // 风速数据，表示风的速度。
)
