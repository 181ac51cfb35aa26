package app.cache.model

/** A server answer: its status code ([SUCCESS] when it worked), its message and its data. */
class ApiResponse<T>(var status: Int = 0, var message: String? = null, var data: T? = null) {

    fun isSuccess(): Boolean = status == SUCCESS

    /** "status message", for logs. */
    fun describe(): String = "$status $message"

    companion object {
        const val SUCCESS = 200
        const val FAILURE = -1

        /** An answer that failed before the server gave one. */
        fun <T> failure(message: String?): ApiResponse<T> = ApiResponse(FAILURE, message)

        /** A successful answer holding [data]. */
        fun <T> success(data: T): ApiResponse<T> = ApiResponse(SUCCESS, null, data)
    }
}
