package com.app.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/** Builds the tap target of a home-screen widget: the app's launch screen, told which widget action was tapped. */
object NavigationReceiver {
    @JvmStatic
    fun handleAction(context: Context, action: String): PendingIntent {
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
            .setPackage(context.packageName)
            .putExtra("actionType", action)
            .putExtra("launchType", "widget_launch")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val flags = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(context, action.hashCode(), intent, flags)
    }
}
