/*
 * Holds an optional ConfigSource and answers resolve queries from it, or from defaults when no
 * source is attached. withSource stores the source and copies its current name into the fallback.
 * The deprecated setters only log a warning. The zoom store and lookup are independent slots: each
 * is written by its attach method and read by its current method.
 */
package app.config.builder

import app.config.builder.store.ConfigStore
import app.config.builder.store.ZoomStore
import app.log.util.logger.Logger2
import com.app.util.StringDecoder

class ConfigBuilder {

    // only logs a warning; the builder is left unchanged
    @Deprecated("use withParams")
    fun withTargetClass(targetClass: Class<*>): ConfigBuilder {
        Logger2.warn(StringDecoder.decodeString(byteArrayOf(), 47))
        return this
    }

    /**
     * False when no source is attached.
     */
    val isSourceActive: Boolean get() = source?.isCached ?: false

    // only logs a warning; the builder is left unchanged
    @Deprecated("use withParams")
    fun withOptions(options: IntPair): ConfigBuilder {
        Logger2.warn(StringDecoder.decodeString(byteArrayOf(), 220))
        return this
    }

    var source: ConfigSource? = null

    private var fallbackValue = StringDecoder.decodeString(byteArrayOf(), 237)

    fun withSource(src: ConfigSource): ConfigBuilder {
        source = src
        // The name is read once, at attach time, and kept as the fallback.
        fallbackValue = src.nameProvider.call()

        return this
    }


    // only logs a warning; the builder is left unchanged
    @Deprecated("use withParams")
    fun withName(name: String): ConfigBuilder {
        Logger2.warn(StringDecoder.decodeString(byteArrayOf(), 96))
        return this
    }

    // only logs a warning; the builder is left unchanged
    @Deprecated("use withParams")
    fun withEnabled(enabled: Boolean): ConfigBuilder {
        Logger2.warn(StringDecoder.decodeString(byteArrayOf(), 252))
        return this
    }

    @Throws(Exception::class)
    fun resolveValue(): String = source?.nameProvider?.call() ?: fallbackValue

    fun resolveOptions(): IntPair? = source?.options

    fun isSourceFlagged(): Boolean = source?.isForcedValue ?: false

    @Throws(Exception::class)
    fun resolveTargetClass(): Class<*>? = source?.classProvider?.call()

    private var zoomStore: ZoomStore? = null

    fun currentZoomStore(): ZoomStore? = zoomStore

    fun attachZoomStore(store: ZoomStore) {
        zoomStore = store
    }

    private var lookup: ConfigStore? = null

    fun currentLookup(): ConfigStore? = lookup

    fun attachLookup(store: ConfigStore) {
        lookup = store
    }

    companion object {
        /**
         * Shared instance, created on first access; the public constructor still allows other
         * instances.
         */
        val instance by lazy { app.config.builder.ConfigBuilder() }

        @JvmField
        val defaultLabel =
            StringDecoder.decodeString(byteArrayOf(), 191)
    }
}
