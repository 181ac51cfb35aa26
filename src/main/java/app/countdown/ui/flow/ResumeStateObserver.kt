/*
 * Asks WallpaperHelper to request the wallpaper, then copies each result it reports into the
 * caller's LiveData.
 */
package app.countdown.ui.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import app.databinding.mapper7.WallpaperHelper

fun observeWallpaperSet(activity: FragmentActivity, liveData: MutableLiveData<Boolean>) {
    val wallpaperHelper = WallpaperHelper.instance
    wallpaperHelper.requestWallpaper(activity)
    val wallpaperLiveData = wallpaperHelper.getWallpaperSetLiveData()
    // Observation ends with the activity's lifecycle; null states are skipped, and each other
    // state also enables the wallpaper component.
    wallpaperLiveData.observe(activity) { state ->
        state?.let { result ->
            liveData.value = result
            WallpaperHelper.instance.enableWallpaperComponent(activity)
        }
    }
}
