package app.ads.mediation.core.support.type

/** The unit types whose ads the app draws into its own views (the others the engine shows full screen). */
object AdTypes {

    /** The config's name of the inline unit types is given in no file (hidden names read as ""). */
    private const val INLINE_TYPE = ""

    @JvmStatic
    fun isBanner(type: String): Boolean = type == INLINE_TYPE
}
