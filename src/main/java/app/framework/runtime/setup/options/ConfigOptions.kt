package app.framework.runtime.setup.options

import app.config.builder.IntPair

/** Start-up options that the Application delegate chooses. */
data class ConfigOptions(
    val enablePermissionInterceptor: Boolean,
    val firstConfig: IntPair,
    val activityResolver: () -> Class<*>,
    val enableGlobalExceptionHandler: Boolean,
    val nameProvider: Any,
)
