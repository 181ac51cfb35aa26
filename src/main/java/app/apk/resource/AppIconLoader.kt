/*
 * Resolves an ApkKey to its app icon Drawable for Glide and picks one of three fetchers per key.
 * buildLoadData chooses the fetcher from the key's appInfo, signature and path fields, in that
 * order. Each fetcher asks the PackageManager for the icon on the calling thread and reports
 * through exactly one callback call, either onDataReady or onLoadFailed. The nested factory is
 * what Glide registers to create loader instances.
 */
package app.apk.resource

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import app.text.concat.core.MessageBuilder
import com.app.util.StringDecoder

/**
 * A Glide ModelLoader for Drawable app icons.
 */
class AppIconLoader(context: Context) :
    ModelLoader<ApkKey, Drawable> {
    private val appContext = context.applicationContext

    /**
     * Accepts every ApkKey, so Glide sends all such models to this loader.
     */
    override fun handles(model: ApkKey): Boolean = true

    /**
     * The branch order sets priority: a non-null appInfo wins even when signature is also set, and
     * a non-empty signature wins over path. Every branch uses ObjectKey(model) as the cache key,
     * so caching depends on ApkKey's equality.
     */
    override fun buildLoadData(
        model: ApkKey,
        width: Int,
        height: Int,
        options: Options,
    ): ModelLoader.LoadData<Drawable> = when {
        model.appInfo != null ->
            ModelLoader.LoadData(ObjectKey(model), AppIconFetcher.ApplicationInfoFetcher(appContext, model))
        model.signature.isNotEmpty() ->
            ModelLoader.LoadData(ObjectKey(model), AppIconFetcher.ArchiveFileFetcher(appContext, model))
        else ->
            ModelLoader.LoadData(ObjectKey(model), AppIconFetcher.PackageNameFetcher(appContext, model))
    }

    sealed class AppIconFetcher constructor(
        val context: Context,
        val model: ApkKey,
    ) : DataFetcher<Drawable> {
        override fun getDataClass() = Drawable::class.java

        /**
         * The load finishes synchronously inside loadData, so there is no pending work to stop.
         */
        override fun cancel() {
            // nothing to cancel
        }

        override fun getDataSource() = DataSource.LOCAL

        override fun loadData(
            priority: Priority,
            callback: DataFetcher.DataCallback<in Drawable?>,
        ) {
            // A null or empty path fails at once, before any PackageManager lookup.
            if (model.path.isNullOrEmpty()) {
                callback.onLoadFailed(Resources.NotFoundException(StringDecoder.decodeString(byteArrayOf(), 232)))
                return
            }
            val packageManager = context.packageManager

            val applicationInfo = try {
                // The path string is passed as the package name to look up, with no flags.
                packageManager.getApplicationInfo(model.path, 0)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            val drawable = try {
                packageManager.getApplicationIcon(applicationInfo)
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            callback.onDataReady(drawable)
        }

        override fun cleanup() = Unit

        class PackageNameFetcher constructor(context: Context, model: ApkKey) :
            AppIconFetcher(context, model)

        /**
         * Reads the icon from the ApplicationInfo already carried by the model and skips the
         * package lookup.
         */
        class ApplicationInfoFetcher constructor(context: Context, model: ApkKey) :
            AppIconFetcher(context, model) {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable?>) {
                val packageManager = context.packageManager
                val applicationInfo = model.appInfo
                val drawable = if (applicationInfo != null) {
                    try {
                        packageManager.getApplicationIcon(applicationInfo)
                    } catch (e: Exception) {
                        callback.onLoadFailed(e)
                        return
                    }
                } else {
                    null
                }
                // Reached only when appInfo reads as null here, even though routing required it to
                // be non-null.
                if (drawable == null) {
                    callback.onLoadFailed(RuntimeException(StringDecoder.decodeString(byteArrayOf(), 54)))
                } else {
                    callback.onDataReady(drawable)
                }
            }
        }

        class ArchiveFileFetcher constructor(context: Context, model: ApkKey) :
            AppIconFetcher(context, model) {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable?>) {
                // The signature field is used as the archive file path for this fetcher.
                val path = model.signature
                val packageManager = context.packageManager
                val packageInfo = try {
                    packageManager.getPackageArchiveInfo(path, 0)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                // Fails when the archive cannot be parsed, giving a null PackageInfo, or when it
                // has no ApplicationInfo. The failure message includes the path.
                val appInfo = packageInfo?.applicationInfo
                if (appInfo == null) {
                    callback.onLoadFailed(
                        RuntimeException(MessageBuilder.appendDecoded(byteArrayOf(), 2, StringBuilder(), path))
                    )
                    return
                }
                // the archive's info carries no paths, so point it at the file to load its resources
                appInfo.sourceDir = path
                appInfo.publicSourceDir = path
                val drawable = try {
                    packageManager.getApplicationIcon(appInfo)
                } catch (e: Exception) {
                    callback.onLoadFailed(e)
                    return
                }
                callback.onDataReady(drawable)
            }
        }
    }

    /**
     * Creates a new AppIconLoader each time build is called, all sharing the context given to the
     * factory.
     */
    class AppIconLoaderFactory(private val context: Context) : ModelLoaderFactory<ApkKey, Drawable> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ApkKey, Drawable> =
            AppIconLoader(context)

        override fun teardown() {
            // all objects are created fresh each time and don't need to be cleaned up
        }
    }
}
