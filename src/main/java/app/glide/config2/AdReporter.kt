package app.glide.config2

import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.ModelLoaderFactory

/** Glide's component registry as the app's Glide module registers its model loaders. */
class AdReporter(private val registry: Registry) {

    fun <M, D> register(modelClass: Class<M>, dataClass: Class<D>, factory: ModelLoaderFactory<M, D>): AdReporter =
        apply { registry.append(modelClass, dataClass, factory) }

    /** Registers ahead of the loaders already there for the same model and data. */
    fun <M, D> registerFirst(modelClass: Class<M>, dataClass: Class<D>, factory: ModelLoaderFactory<M, D>): AdReporter =
        apply { registry.prepend(modelClass, dataClass, factory) }
}
