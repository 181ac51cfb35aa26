/*
 * Plugs into Glide so that an AppIconModel is read as a stream from an entry inside a zip archive
 * on disk. The factory gives Glide a new loader; the loader accepts every model and pairs an
 * ObjectKey of the model, used as the cache key, with a ZipEntryFetcher. The fetcher opens the
 * archive named by the model's packageName, finds the entry at the model's path and hands the
 * entry's stream to the callback, and each failing step reports through onLoadFailed and returns
 * early. Glide then calls cleanup, which closes the stream and the archive that the fetcher holds
 * in fields between the two calls.
 */
package app.apk.resource

import android.content.res.Resources
import android.util.Log
import app.apk.log.Logger2
import app.text.format.message.ErrorMessageBuilder
import com.app.util.StringDecoder
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/**
 * A loader that fetches an [InputStream] for an [AppIconModel] that points to an entry inside a zip file.
 */
class ApkStreamLoader : ModelLoader<AppIconModel, InputStream> {

    override fun buildLoadData(model: AppIconModel, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        // The cache key depends on the model's own equals and hashCode.
        return ModelLoader.LoadData<InputStream>(ObjectKey(model), ZipEntryFetcher(model))
    }

    /**
     * Claims every model, so Glide never falls through to another loader for this type.
     */
    override fun handles(model: AppIconModel): Boolean {
        return true
    }

    /**
     * Fetches the [InputStream] for an entry within a zip file.
     */
    class ZipEntryFetcher(private val model: AppIconModel) : DataFetcher<InputStream> {

        /**
         * Opened in loadData and kept open after the callback so the consumer can read them;
         * cleanup closes both.
         */
        private var stream: InputStream? = null
        private var zipFile: ZipFile? = null

        /**
         * There is nothing to interrupt, because loadData does all of its work before it returns.
         */
        override fun cancel() {

        }

        /**
         * The stream is closed before its archive, and each close has its own try so that a
         * failure on the stream still lets the archive close.
         */
        override fun cleanup() {
            try {
                if (stream != null) {
                    stream!!.close()
                }
            } catch (ignored: Exception) {
                // Ignored.
            }

            try {
                if (zipFile != null) {
                    zipFile!!.close()
                }
            } catch (ignored: Exception) {
                // Ignored.
            }
        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        /**
         * LOCAL tells Glide the bytes come from the device rather than a remote source.
         */
        override fun getDataSource(): DataSource {
            return DataSource.LOCAL
        }

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                // The model's packageName is used as the filesystem path of the archive.
                zipFile = ZipFile(File(model.packageName))
            } catch (e: Exception) {
                // Logging runs only when the logger allows DEBUG for the tag; the failure reaches
                // the callback either way.
                if (Logger2.isLoggable(StringDecoder.decodeString(byteArrayOf(), 226), Log.DEBUG)) {
                    Logger2.log(StringDecoder.decodeString(byteArrayOf(), 63), StringDecoder.decodeString(byteArrayOf(), 5), e)
                }
                callback.onLoadFailed(e)
                return
            }

            val zipEntry: ZipEntry?
            try {
                // getEntry returns null for a missing entry, which the check below handles
                // separately from a thrown exception.
                zipEntry = zipFile!!.getEntry(model.path)
            } catch (e: Exception) {
                if (Logger2.isLoggable(StringDecoder.decodeString(byteArrayOf(), 4), Log.DEBUG)) {
                    Logger2.log(StringDecoder.decodeString(byteArrayOf(), 58), StringDecoder.decodeString(byteArrayOf(), 65) + model.path + StringDecoder.decodeString(byteArrayOf(), 80), e)
                }
                callback.onLoadFailed(e)
                return
            }

            // A missing entry is reported as Resources.NotFoundException.
            if (zipEntry == null) {
                val builder = StringBuilder()
                    .append(StringDecoder.decodeString(byteArrayOf(), 28))
                    .append(model.path)
                val message = ErrorMessageBuilder.buildMessage(byteArrayOf(), 108, builder)
                if (Logger2.isLoggable(StringDecoder.decodeString(byteArrayOf(), 221), Log.DEBUG)) {
                    Logger2.logMessage(StringDecoder.decodeString(byteArrayOf(), 224), message)
                }
                callback.onLoadFailed(Resources.NotFoundException(message))
                return
            }

            try {
                // The stream is left open on purpose; closing it here would hand the callback a
                // dead stream.
                stream = zipFile!!.getInputStream(zipEntry)
            } catch (e: Exception) {
                if (Logger2.isLoggable(StringDecoder.decodeString(byteArrayOf(), 24), Log.DEBUG)) {
                    Logger2.log(StringDecoder.decodeString(byteArrayOf(), 235), StringDecoder.decodeString(byteArrayOf(), 80) + model.path + StringDecoder.decodeString(byteArrayOf(), 208), e)
                }
                callback.onLoadFailed(e)
                return
            }

            // This is reached only after the archive opened, the entry was found and its stream
            // was obtained.
            callback.onDataReady(stream)
        }
    }

    /**
     * Factory used to create [ApkStreamLoader]s for [AppIconModel].
     */
    class ApkLoaderFactory : ModelLoaderFactory<AppIconModel, InputStream> {

        override fun teardown() {
            // Do nothing.
        }

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AppIconModel, InputStream> {
            return ApkStreamLoader()
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 234)
    }
}
