package app.startup.tags

/** Makes the tag a helper logs under. */
object TagFactory {
    /** A log tag. */
    data class Tagged(val tag: String)

    @JvmStatic
    fun of(tag: String): Tagged = Tagged(tag)
}
