package app.weather.common.core.base.state

/** The load state of one kind of weather: loaded with its value, failed with a message and count, or loading. */
sealed class ItemResult<out T> {

    open val value: T? get() = null

    val isSuccess: Boolean get() = this is Success

    val isError: Boolean get() = this is Error

    val isLoading: Boolean get() = this is Loading

    class Success<out T>(override val value: T) : ItemResult<T>()

    class Error<out T>(val message: String?, val count: Int = 0) : ItemResult<T>()

    class Loading<out T>(val count: Int = 0) : ItemResult<T>()
}
