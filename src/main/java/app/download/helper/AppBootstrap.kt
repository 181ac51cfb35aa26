/*
 * Queues file downloads through the Android DownloadManager and reports their state, keying each
 * URL by a name derived from it. enqueueDownload asks SettingsStore's apiService to resolve that
 * key. An empty answer starts a new download and saves its id with saveTaskId; otherwise the saved
 * id is queried and a successful download is routed to its local URI. fetchDownloadStatus follows
 * the same key-to-id path as a Single but never enqueues. The DownloadManager and Context are
 * fetched anew from AppContext.application on each access.
 */
package app.download.helper

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.base.AppTools.AppContext
import app.base.logging.Logger2
import app.db.dao.SettingsStore
import app.deeplink.DeepLinks
import app.download.listener.RouteService.Route
import com.app.util.StringDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppBootstrap {

    @JvmField
    val tag = StringDecoder.decodeString(byteArrayOf(), 188)

    /**
     * A key that does not parse as a Long is queried as id 0, and the query runs only when the
     * Single is subscribed.
     */
    private fun fetchSingle(s: String) =
        Single.fromCallable { getStatusById(s.toLongOrNull() ?: 0) }

    private fun getStatusById(id: Long): Route {
        return queryDownloadStatus(id)
    }

    @JvmField
    val prefix = StringDecoder.decodeString(byteArrayOf(), 39)

    val logger: Logger2.DebugLogger
        get() = Logger2.create(StringDecoder.decodeString(byteArrayOf(), 252))

    private val downloadManager: DownloadManager
        get() {
            val context = appContext
            return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }

    private val appContext: Context
        get() {
            return AppContext.application
        }

    /**
     * The URL is encoded with SettingsStore.encodeName, then characters are replaced with
     * replaceChars. Both enqueueDownload and fetchDownloadStatus use this key, so their lookups
     * match the task ids saved under it.
     */
    private fun toSafeFileName(url: String) =
        SettingsStore.replaceChars(StringDecoder.decodeString(byteArrayOf(), 204), SettingsStore.encodeName(url))

    /**
     * Only a successful status triggers navigation, and the id argument is not read.
     */
    fun notifyDownloadFinished(id: Long, status: Route) {
        if (status.type == DownloadManager.STATUS_SUCCESSFUL) {
            DeepLinks.router().navigate(appContext, status.url)
        }
    }

    /**
     * Resolves the URL's key to a saved task id string, then queries DownloadManager with it;
     * nothing is enqueued here.
     */
    fun fetchDownloadStatus(url: String): Single<Route> {
        val cacheKey = toSafeFileName(url)
        val apiService = SettingsStore.apiService()
        val fetchCacheKeyId = apiService.resolveUrl(cacheKey)
        return fetchCacheKeyId.flatMap { fetchSingle(it) }
    }

    /**
     * Returns Route(0, "") when the cursor has no row. A missing column gives status 0 or an empty
     * URI instead of failing, and use closes the cursor on every path.
     */
    fun queryDownloadStatus(id: Long): Route {
        val downloadQuery = DownloadManager.Query().setFilterById(id)
        val downloadResult = downloadManager
        val queryResult = downloadResult.query(downloadQuery)

        queryResult.use { cursor ->
            if (!cursor.moveToFirst()) {
                return Route(0, "")
            }
            val statusColumn = cursor.getColumnIndex(StringDecoder.decodeString(byteArrayOf(), 7))
            val statusIndex = if (statusColumn != -1) statusColumn else null
            val status = if (statusIndex != null) cursor.getInt(statusIndex) else 0

            val localUriColumn =
                cursor.getColumnIndex(StringDecoder.decodeString(byteArrayOf(), 0))
            val localUriIndex = if (localUriColumn != -1) localUriColumn else null
            val localUri = if (localUriIndex != null) cursor.getString(localUriIndex) else null
            return Route(status, localUri ?: "")
        }
    }

    /**
     * An empty resolved id means no task is saved for this key, so a new request is enqueued;
     * otherwise the saved id is checked.
     */
    fun enqueueDownload(urlOriginal: String) {

        val urlHash = toSafeFileName(urlOriginal)
        SettingsStore.apiService().resolveUrl(urlHash).subscribeBy {
            if (it.isEmpty()) {
                val fileName = urlOriginal.extractFileName()
                val rootDirectory = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                if (!rootDirectory.exists()) {
                    rootDirectory.mkdirs()
                }
                Uri.parse(urlOriginal).also { uri ->
                    DownloadManager.Request(uri).apply {
                        setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                        setTitle(StringDecoder.decodeString(byteArrayOf(), 112) + urlHash + "]")
                        setDescription(StringDecoder.decodeString(byteArrayOf(), 52))
                        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                        // The id returned by enqueue is saved under the key, so later calls check
                        // this download instead of enqueueing again.
                        val id = downloadManager.enqueue(this)
                        SettingsStore.saveTaskId(urlHash, id.toString())
                        logger.logInfo(
                            StringDecoder.decodeString(byteArrayOf(), 93) + urlHash +
                                    StringDecoder.decodeString(byteArrayOf(), 213) + urlOriginal + StringDecoder.decodeString(byteArrayOf(), 205) + id
                        )
                        // A Toast has to be shown from the main thread, so it is posted through
                        // Dispatchers.Main.
                        GlobalScope.launch(Dispatchers.Main) {
                            val context = appContext
                            val text = StringDecoder.decodeString(byteArrayOf(), 161)
                            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            } else {
                // Ids that fail to parse or are not positive are only logged as errors.
                val id = it.toLongOrNull()
                if (id != null && id > 0) {
                    val status = queryDownloadStatus(id)
                    logger.logDebug(StringDecoder.decodeString(byteArrayOf(), 28) + status + StringDecoder.decodeString(byteArrayOf(), 253) + urlHash + StringDecoder.decodeString(byteArrayOf(), 164) + urlOriginal + StringDecoder.decodeString(byteArrayOf(), 121) + it)
                    notifyDownloadFinished(id, status)
                } else {
                    logger.logError(StringDecoder.decodeString(byteArrayOf(), 147) + urlHash + StringDecoder.decodeString(byteArrayOf(), 90) + urlOriginal + StringDecoder.decodeString(byteArrayOf(), 89) + it)
                }
            }
        }
    }

    // Last path segment of the URL, without any query string.
    fun String.extractFileName(): String {
        if (isEmpty()) return ""
        var start = -1
        var end = -1
        for (i in indices) {
            when (this[i]) {
                '/' -> {
                    start = i
                }

                '?' -> {
                    end = i
                    break
                }
            }
        }
        return if (end == -1) {
            substring(start + 1)
        } else {
            substring(start + 1, end)
        }
    }
}
