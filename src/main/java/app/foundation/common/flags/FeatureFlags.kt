package app.foundation.common.flags

/** Named debug switches, set at start-up. */
object FeatureFlags {
    private val debugFlags = HashMap<String, Boolean>()

    @JvmStatic
    fun debuggable(name: String, enabled: Boolean) {
        debugFlags[name] = enabled
    }
}
