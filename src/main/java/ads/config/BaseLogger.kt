package ads.config

/**
 * A list of lower-case tags that a subclass provides ([provideValues]), loaded by [initialize];
 * [statusOf] tells whether a tag is in it, as "true" or "false".
 */
abstract class BaseLogger {
    private val values = LinkedHashSet<String>()

    protected abstract fun provideValues(): List<String>

    fun initialize() {
        values.clear()
        values.addAll(provideValues())
    }

    fun keys(): List<String> = values.toList()

    /** Display names of the tags; none are given, so each tag shows as itself. */
    open fun labels(): Map<String, String> = emptyMap()

    /** Whether [key] is in the list; the status text its caller compares with is hidden, so this format is a guess. */
    fun statusOf(key: String): String = values.contains(key.lowercase()).toString()
}
