package app.ads.mediation.core.support.type

/** The unit types whose ads the app draws into its own views (the others the engine shows full screen). */
object AdTypes {

    private val INLINE_TYPES = setOf("banner", "native", "feed", "draw")

    @JvmStatic
    fun isBanner(type: String): Boolean = type.lowercase() in INLINE_TYPES
}
