package app.glide.config2.module

import android.content.Context
import app.glide.config2.AdReporter
import app.glide.config2.ImageManager
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry

/** Glide's app module in the shape the app's module overrides: [configure] registers loaders, [registerComponents] sets builder options. */
abstract class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {

    open fun configure(context: Context, builder: ImageManager, registry: AdReporter) {}

    open fun registerComponents(context: Context, tracker: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) =
        configure(context, ImageManager(glide), AdReporter(registry))

    override fun applyOptions(context: Context, builder: GlideBuilder) = registerComponents(context, builder)
}
