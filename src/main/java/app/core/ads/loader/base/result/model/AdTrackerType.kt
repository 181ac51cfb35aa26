package app.core.ads.loader.base.result.model

/** The stage of an ad request, under the name the choice dialog's callers use. */
typealias AdTrackerType = app.ads.core.manager.impl.model.state.LoadStatus
