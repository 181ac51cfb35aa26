/*
 * Enables the app's live wallpaper service component and opens the system's live-wallpaper chooser
 * for it. It then reports through LiveData whether that service is the current wallpaper. A
 * wallpaper engine calls notifyActive when its surface appears and reportStatus when the surface
 * goes, and reportStatus posts isWallpaperActive to the lazy singleton's wallpaperSet. The session
 * is held statically, so the engine can read what the app stored with setSession.
 */
package app.databinding.mapper7

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import app.databinding.mapper7.wallpaper.session.WallpaperSession

/** Holds the live wallpaper's session and asks the system to set the app's live wallpaper. */
class WallpaperHelper private constructor() {

    private val wallpaperSet = MutableLiveData<Boolean>()

    fun getWallpaperSetLiveData(): MutableLiveData<Boolean> = wallpaperSet

    fun requestWallpaper(activity: Activity) {
        // Enabling comes before the intent is built, so the service component is switched on by
        // the time the chooser opens.
        enableWallpaperComponent(activity)
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component(activity))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            // No activity can handle the chooser, so observers hear false at once. setValue runs
            // on the caller's thread, which LiveData requires to be the main thread.
            wallpaperSet.value = false
        }
    }

    fun enableWallpaperComponent(activity: Activity) {
        activity.packageManager.setComponentEnabledSetting(
            component(activity),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    companion object {
        const val SERVICE_CLASS = "com.velbenor.k.LiveWallpaperService"

        @JvmStatic
        val instance: WallpaperHelper by lazy { WallpaperHelper() }

        @Volatile
        private var session: WallpaperSession? = null

        @Volatile
        private var active = false

        private fun component(context: Context) = ComponentName(context.packageName, SERVICE_CLASS)

        @JvmStatic
        fun setSession(session: WallpaperSession) {
            this.session = session
        }

        @JvmStatic
        fun currentSession(): WallpaperSession? = session

        /** A wallpaper engine's surface is up. */
        @JvmStatic
        fun notifyActive() {
            active = true
        }

        /** The engine's surface is gone: tells the observers whether the app's live wallpaper is the one set. */
        @JvmStatic
        fun reportStatus(context: Context) {
            active = false
            // postValue lets this run off the main thread. The check is false whenever the current
            // wallpaper is static or belongs to another service or package.
            instance.wallpaperSet.postValue(isWallpaperActive(context))
        }

        @JvmStatic
        fun isWallpaperActive(context: Context): Boolean {
            val info = WallpaperManager.getInstance(context).wallpaperInfo
            return info != null && info.serviceName == SERVICE_CLASS && info.packageName == context.packageName
        }
    }
}
