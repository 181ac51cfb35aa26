package app.util.lazy

/** Holds a value that [initialize] makes on the first [get], once, also when several threads ask at once. */
abstract class LazyValue<T> {

    @Volatile
    private var value: T? = null

    protected abstract fun initialize(): T

    fun get(): T {
        value?.let { return it }
        synchronized(this) {
            return value ?: initialize().also { value = it }
        }
    }
}
