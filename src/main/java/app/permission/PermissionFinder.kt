package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Finds which of a started screen's permissions the app still lacks. */
object PermissionFinder {

    /** The first of [permissions] that is not granted, or null when all are. */
    fun firstDenied(context: Context, permissions: Array<String>): String? =
        permissions.firstOrNull { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
}
