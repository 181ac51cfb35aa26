package app.ads.banner.base.core.model.slot

/** The stage of an ad request under the name the result wrapper uses. */
typealias Kind = app.ads.core.manager.impl.model.state.LoadStatus
