package app.config.builder.store

/** The lookup store that [app.config.builder.ConfigBuilder] holds for its callers; it calls no member. */
interface ConfigStore
