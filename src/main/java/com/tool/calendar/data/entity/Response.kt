/*
 * Generic Gson envelope that carries a status code, a message and a typed data payload.
 */
package com.tool.calendar.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Response<T>(
    @SerializedName("code") private var code: Int = 0,
    @SerializedName("message") private var message: String? = null,
    @SerializedName("data") private var data: T? = null
) : Serializable {
    fun getData(): T? { return data }
    /**
     * Success means the code is exactly 200; a missing code keeps its default of 0 and counts as
     * failure.
     */
    fun isSuccess(): Boolean { return code == 200 }
    fun hasData(): Boolean { return data != null }
}
