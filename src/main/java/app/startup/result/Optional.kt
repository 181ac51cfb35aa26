package app.startup.result

/** The state of a loaded value: present, failed with a message (and maybe data), empty, or still loading. */
sealed class Optional<out T> {

    class Present<out T>(val value: T) : Optional<T>()

    class Named(val s: String?, val data: Any? = null) : Optional<Nothing>() {
        val name: String?
            get() = s
    }

    open class Empty(val reason: Any? = null) : Optional<Nothing>()

    /** Not yet there; counts as empty where the callers only tell present, failed and empty apart. */
    class Loading(message: String = "") : Empty(message)
}
