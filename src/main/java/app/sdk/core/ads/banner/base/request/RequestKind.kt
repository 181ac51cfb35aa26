package app.sdk.core.ads.banner.base.request

/** The stage of an ad request under the name the fallback facade answers with. */
typealias RequestKind = app.ads.core.manager.impl.model.state.LoadStatus
