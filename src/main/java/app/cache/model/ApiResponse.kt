package app.cache.model

/** A server answer: its status code ([SUCCESS] when it worked), its message and its data. */
class ApiResponse<T>(var status: Int = 0, var message: String? = null, var data: T? = null) {

    fun isSuccess(): Boolean = status == SUCCESS

    companion object {
        const val SUCCESS = 200
        const val FAILURE = -1

        /** An answer that failed before the server gave one. */
        fun <T> failure(message: String?): ApiResponse<T> = ApiResponse(FAILURE, message)
    }
}
