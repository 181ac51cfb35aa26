package ads.facade

import app.ads.banner.base.core.model.entry.Entry
import app.state.event.EntryFilter

/** The rules the ad scheduler applies to units, as NetworkConfig holds them. */
class RuleStore private constructor(private val config: NetworkConfig) {

    /** A unit that one of these matches is turned away before it is queued. */
    val filters: List<EntryFilter<Entry, Boolean>>
        get() = config.getFilters()

    /** The unit as the current config names it; null when the config has no such unit. */
    fun settingsFor(entry: Entry): Entry? = config.findEntry(entry.name)

    companion object {
        @JvmStatic
        val instance: RuleStore by lazy { RuleStore(NetworkConfig.getInstance()) }
    }
}
