package app.widget

import android.app.Activity
import app.main.ui.base.util.statusbar.WindowUtils

/** Status bar helpers under the name the city search screen calls. */
object StatusBarUtil {
    fun setLightMode(activity: Activity, light: Boolean) = WindowUtils.setLightStatusBarIcons(activity, light)
}
