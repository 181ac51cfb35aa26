/*
 * Holds the asset config as a tree of nested holders, all with read-only fields. The top class
 * carries the on flag and up to six optional parts, and each part hands back its constructor
 * values unchanged through getters. No getter computes or checks anything. A part the config
 * leaves out reads as null, and an unset flag reads as false. ConfigRepository keeps the current
 * instance, which is null until update is called.
 */
package app.asset.module.core.config.model

/** The asset config: whether it is on, its display strategy, types, version, traffic entries, items and profile. */
class AssetConfig(
    private val enabled: Boolean = false,
    private val strategy: Strategy? = null,
    private val types: Types? = null,
    private val versionConfig: VersionConfig? = null,
    private val traffic: Traffic? = null,
    private val items: List<Any>? = null,
    private val profile: Profile? = null,
) {
    /**
     * Defaults to false, so a config built with no arguments is off.
     */
    fun isEnabled(): Boolean = enabled
    fun getStrategy(): Strategy? = strategy
    fun getTypes(): Types? = types
    fun getVersionConfig(): VersionConfig? = versionConfig
    fun getTraffic(): Traffic? = traffic
    fun getItems(): List<Any>? = items
    fun getProfile(): Profile? = profile

    /** How entries are shown: the mode, entry lists, the three intervals (seconds), limits and texts. */
    class Strategy(
        private val mode: Int = 0,
        private val state: Int = 0,
        private val primaryEntries: List<Any>? = null,
        private val secondaryEntries: List<Any>? = null,
        private val extraEntries: List<Any>? = null,
        private val primaryLimit: Int = 0,
        private val secondaryLimit: Int = 50,
        private val tertiaryLimit: Int = 50,
        private val firstInterval: Long = -1L,
        private val secondInterval: Long = -1L,
        private val thirdInterval: Long = -1L,
        private val header: String? = null,
        private val body: String? = null,
        private val note: String? = null,
        private val footer: String? = null,
    ) {
        fun getMode(): Int = mode
        fun getState(): Int = state
        fun getPrimaryEntries(): List<Any>? = primaryEntries
        fun getSecondaryEntries(): List<Any>? = secondaryEntries
        fun getExtraEntries(): List<Any>? = extraEntries
        /**
         * Defaults to 0, while the other two limits default to 50, the same values ConfigDefaults
         * carries.
         */
        fun getPrimaryLimit(): Int = primaryLimit
        fun getSecondaryLimit(): Int = secondaryLimit
        fun getTertiaryLimit(): Int = tertiaryLimit
        /**
         * All three intervals are -1 when the config gives none, a value no real interval in
         * seconds takes, so readers have to test for it before using it as a delay.
         */
        fun getFirstInterval(): Long = firstInterval
        fun getSecondInterval(): Long = secondInterval
        fun getThirdInterval(): Long = thirdInterval
        /**
         * The four texts are null when unset, not empty.
         */
        fun getHeader(): String? = header
        fun getBody(): String? = body
        fun getNote(): String? = note
        fun getFooter(): String? = footer
    }

    /** The four slots' types. */
    class Types(
        private val first: TypeEntry? = null,
        private val second: TypeEntry? = null,
        private val third: TypeEntry? = null,
        private val fourth: TypeEntry? = null,
    ) {
        /**
         * A slot is null when unset, and a present TypeEntry may still hold a null type, so a
         * reader needs both checks.
         */
        fun getFirst(): TypeEntry? = first
        fun getSecond(): TypeEntry? = second
        fun getThird(): TypeEntry? = third
        fun getFourth(): TypeEntry? = fourth
    }

    class TypeEntry(private val type: String? = null) {
        fun getType(): String? = type
    }

    class VersionConfig(private val value: String? = null) {
        fun getValue(): String? = value
    }

    /**
     * This on flag is separate from the config's own and also defaults to false; the items list is
     * null rather than empty when unset.
     */
    class Traffic(private val enabled: Boolean = false, private val items: List<TrafficEntry>? = null) {
        fun isEnabled(): Boolean = enabled
        fun getItems(): List<TrafficEntry>? = items
    }

    class Profile(private val code: String? = null) {
        fun getCode(): String? = code
    }
}
