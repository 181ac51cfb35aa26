package ads.facade

import app.ads.banner.base.core.model.entry.Entry
import app.state.event.EntryFilter

/** The rules the ad scheduler applies to units, as NetworkConfig holds them. */
class RuleStore private constructor(private val config: NetworkConfig) {

    /** A unit that one of these matches is turned away before it is queued. */
    val filters: List<EntryFilter<Entry, Boolean>>
        get() = config.getFilters()

    companion object {
        @JvmStatic
        val instance: RuleStore
            get() = RuleStore(NetworkConfig.getInstance())
    }
}
