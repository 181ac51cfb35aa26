/*
 * Registers loaders so ApkSource values load as InputStreams and ApkKey values as Drawables, adds
 * an OkHttp-backed GlideUrl loader on API 23 and below, then passes both callbacks on to the
 * optional static delegate. The delegate must be assigned before these callbacks run to receive
 * them.
 */
package app.glide.config

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import app.apk.resource.ApkKey
import app.apk.resource.ApkSource
import app.apk.resource.ApkStreamLoader
import app.apk.resource.AppIconLoader
import app.glide.config2.AdReporter
import app.glide.config2.ImageManager
import app.glide.config2.module.AppGlideModule
import app.glide.config2.net.OkHttpLoader
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream

class ListItem : AppGlideModule() {

    override fun configure(context: Context, builder: ImageManager, registry: AdReporter) {
        // The icon loader factory gets the application context, so it keeps no reference to a
        // shorter-lived context passed in.
        val appCtx: Context = context.applicationContext
        registry.register(
            ApkSource::class.java, InputStream::class.java,
            ApkStreamLoader.ApkLoaderFactory()
        )
        registry.register(
            ApkKey::class.java, Drawable::class.java,
            AppIconLoader.AppIconLoaderFactory(appCtx)
        )
        // On API 23 (M) this branch runs; on API 24 it is skipped.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            registry.registerFirst(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpLoader.Factory.Loader(HttpClientProvider.httpClient())
            )
        }
        // Runs after this module's registrations, so the delegate receives the same registry with
        // them already added.
        delegate?.configure(context, builder, registry)
    }

    override fun registerComponents(context: Context, tracker: GlideBuilder) {
        // This module adds nothing here itself; it only forwards.
        delegate?.registerComponents(context, tracker)
    }

    companion object {
        // Optional module that receives the same callbacks after this one.
        @JvmStatic
        var delegate: AppGlideModule? = null
    }
}
