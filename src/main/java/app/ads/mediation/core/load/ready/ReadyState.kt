package app.ads.mediation.core.load.ready

/** A preload of a unit's ad into the ReadyRegistry, as the AdLoader tells it from a caller's request. */
internal typealias ReadyState = app.readiness.registry.QueuedTask
