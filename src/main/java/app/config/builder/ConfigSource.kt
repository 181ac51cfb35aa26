package app.config.builder

import java.util.concurrent.Callable

/**
 * Where [ConfigBuilder] takes its values from: the name and target class providers, the options,
 * whether the value is cached and whether it is forced.
 */
class ConfigSource(
    val nameProvider: Callable<String>,
    val classProvider: Callable<Class<*>>? = null,
    val options: IntPair? = null,
    val isCached: Boolean = false,
    val isForcedValue: Boolean = false,
)
