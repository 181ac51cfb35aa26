package app.core.base.ad.load.result.status

/** The stage that an ad request reports (LOADED, FAILED...), under the name the splash tracker reads. */
typealias AdStatus = app.ads.core.manager.impl.model.state.LoadStatus
