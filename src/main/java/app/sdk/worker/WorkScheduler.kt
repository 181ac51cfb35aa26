package app.sdk.worker

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.util.concurrent.ConcurrentHashMap

/** Hands downloads to the system download manager and cancels them by their url. */
class WorkScheduler private constructor(private val context: Context) {

    /** One download: its url, the folder under Downloads and the file name. */
    class TaskOptions(val url: String) {
        var directory: String = ""
            private set
        var payload: String = ""
            private set

        fun setDirectory(directory: String): TaskOptions = apply { this.directory = directory }

        fun setPayload(payload: String): TaskOptions = apply { this.payload = payload }
    }

    private val ids = ConcurrentHashMap<String, Long>()

    private fun manager(): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** Starts the download; the file goes to Downloads/directory/payload (the url's last segment without a payload). */
    fun enqueueTask(options: TaskOptions): Long {
        val uri = Uri.parse(options.url)
        val name = options.payload.ifEmpty { uri.lastPathSegment ?: "download" }
        val path = if (options.directory.isEmpty()) name else options.directory + "/" + name
        val request = DownloadManager.Request(uri)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, path)
        val id = manager().enqueue(request)
        ids[options.url] = id
        return id
    }

    /** Cancels the download started for [url]; false when none was. */
    fun cancelByName(url: String?): Boolean {
        val id = url?.let { ids.remove(it) } ?: return false
        return manager().remove(id) > 0
    }

    companion object {
        @Volatile
        private var instance: WorkScheduler? = null

        @JvmStatic
        fun getInstance(context: Context): WorkScheduler =
            instance ?: synchronized(this) {
                instance ?: WorkScheduler(context.applicationContext ?: context).also { instance = it }
            }
    }
}
