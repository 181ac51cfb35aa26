package app.config.builder.store

/** The zoom settings store that [app.config.builder.ConfigBuilder] holds for its callers; it calls no member. */
interface ZoomStore
