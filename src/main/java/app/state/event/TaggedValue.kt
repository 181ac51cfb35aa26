package app.state.event

/** A loaded value or the message of why it failed, with its code: SUCCESS when the value is there. */
data class TaggedValue<T>(val code: Int, val label: String? = null, val value: T? = null) {

    val isSuccess: Boolean
        get() = code == SUCCESS

    val isDefaultCode: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = 0
        const val ERROR = 1

        fun <T> success(value: T): TaggedValue<T> = TaggedValue(SUCCESS, null, value)

        fun <T> error(message: String?): TaggedValue<T> = TaggedValue(ERROR, message)

        fun <T> create(message: String?): TaggedValue<T> = error(message)

        fun <T> failure(message: String?): TaggedValue<T> = error(message)

        /** These factory calls, under the name some callers reach them by. */
        val FACTORY: Companion get() = this
    }
}
