package ads.facade

/** The ad facade's interface under the name its fallback implements. */
typealias AdsFacade = AnalyticsApi
