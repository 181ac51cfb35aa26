package app.ads.banner.base.model

/** The stage of an ad request under the name the view controllers report it by. */
typealias EventType = app.ads.core.manager.impl.model.state.LoadStatus
