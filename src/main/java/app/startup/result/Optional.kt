package app.startup.result

/** The state of a loaded value: present, failed with a message (and maybe data), empty, or still loading. */
sealed class Optional<out T> {

    /** The value when present, else null. */
    open val value: T? get() = null

    fun getOrNull(): T? = value

    fun value(): T? = value

    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean get() = this is Present

    fun isSuccess(): Boolean = this is Present

    val isError: Boolean get() = this is Named

    val isLoading: Boolean get() = this is Loading

    class Present<out T>(override val value: T) : Optional<T>()

    class Named(val s: String?, val data: Any? = null) : Optional<Nothing>() {
        val name: String?
            get() = s
    }

    open class Empty(val reason: Any? = null) : Optional<Nothing>()

    /** Not yet there; counts as empty where the callers only tell present, failed and empty apart. */
    class Loading(message: String = "") : Empty(message)
}
