package app.sdk.core.ads.manager.result.request

/** The stage of an ad request (the result wrapper's kind) under the name the loading screen imports. */
typealias LoadKind = app.ads.core.manager.impl.model.state.LoadStatus
