package app.config.remote

/** The remote rules: the delay that goes with each rank. */
class RuleConfig {
    private var delayRank: MutableList<RankDelay> = mutableListOf()

    fun setDelayRank(list: MutableList<RankDelay>) {
        delayRank = list
    }

    fun getDelayRank(): List<RankDelay> = delayRank
}
