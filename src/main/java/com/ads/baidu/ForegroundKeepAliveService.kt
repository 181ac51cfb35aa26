package com.ads.baidu

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.notification.ongoing.OngoingNotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The keep-alive service the widgets and the service-start worker start: it keeps the ongoing weather
 * notification ([OngoingNotificationHelper]) in the foreground and brings it up to date on each start.
 */
class ForegroundKeepAliveService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val notificationHelper = OngoingNotificationHelper()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        scope.launch {
            startForeground(OngoingNotificationHelper.NOTIFICATION_ID, notificationHelper.showNotification(extras))
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
