package app.ads.banner.base.event

/** The stage of an ad request as the view controllers report it (BaseViewController.reportEvent's EventType). */
typealias ViewEvent = app.ads.core.manager.impl.model.state.LoadStatus
