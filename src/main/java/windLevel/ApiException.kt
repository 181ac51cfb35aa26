package windLevel

/** An API answer that reports failure with its status [code]. */
class ApiException(val code: Int, message: String? = null) : RuntimeException(message) {
    val statusCode: Int
        get() = code
}
