package app.asset.browser

import androidx.fragment.app.FragmentActivity
import com.ads.baidu.DeviceHelper

/** Opens this app's page in the app store so the user can rate it. */
class RatingPromptTask(private val activity: FragmentActivity) : Runnable {
    override fun run() {
        DeviceHelper.launchExternalApp(activity.packageName)
    }
}
