package app.ads.common.core.model

/** Hears which slot's ad was shown: the ready registry, which then hands that ad out no more. */
typealias ShownAdRegistry = app.readiness.registry.ReadyRegistry
