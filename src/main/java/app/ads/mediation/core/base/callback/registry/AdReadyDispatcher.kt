package app.ads.mediation.core.base.callback.registry

/** Hears that a loaded ad came into sight: the ready registry, which then hands that ad out no more. */
typealias AdReadyDispatcher = app.readiness.registry.ReadyRegistry
