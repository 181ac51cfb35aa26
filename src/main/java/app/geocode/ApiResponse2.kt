package app.geocode

import com.google.gson.annotations.SerializedName

/** The city service's reply: a code (200 when it worked), a message and the data it carries (the same shape as [BidResultBuilder]). */
class ApiResponse2<T> {
    @SerializedName("code")
    private var code: Int = 0

    @SerializedName("data")
    private var data: T? = null

    @SerializedName("message")
    private var message: String = ""

    fun getCode(): Int = code

    fun getData(): T? = data

    fun getMessage(): String = message

    fun isSuccess(): Boolean = code == 200

    fun hasData(): Boolean = data != null

    /** The check app.cache.flow.ResultCollector makes beside [isSuccess]: the reply carries its data. */
    fun isStatusOk(): Boolean = hasData()

    override fun toString(): String = "ApiResponse2(code=$code, message=$message, data=$data)"
}
