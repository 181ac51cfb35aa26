/*
 * Adapts RouteService to AppBootstrap: setup enqueues a download, loadRoute returns its status
 * Single, and init registers a TaskEventReceiver.
 */
package app.download.helper

import android.content.Context
import app.download.listener.RouteService

class AppRouteService : RouteService {

    override fun setup(url: String) {
        AppBootstrap.enqueueDownload(url)
    }

    override fun loadRoute(url: String) = AppBootstrap.fetchDownloadStatus(url)

    override fun init(context: Context?) {
        if (context != null) {
            // The null check keeps repeated init calls from registering a second receiver.
            if (taskEventReceiver == null) {
                taskEventReceiver = TaskEventReceiver(context).also { it.register() }
            }
        }
    }

    private var taskEventReceiver: TaskEventReceiver? = null
}
