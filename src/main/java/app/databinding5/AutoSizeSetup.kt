/*
 * Configures the AutoSize library. setup installs a listener that runs before each activity is
 * adapted: it refreshes the recorded screen size and picks a 360x640 dp design for portrait or
 * 640x360 for landscape. setup then registers activities, looked up by class name, to be excluded
 * from adaptation.
 */
package app.databinding5

import android.app.Activity
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

object AutoSizeSetup {

    private class AdaptListener : onAdaptListener {
        override fun onAdaptBefore(target: Any?, activity: Activity) {
            val instance = AutoSizeConfig.getInstance()
            // Screen size is read again on every adaptation, so a rotation is reflected before the
            // design size is chosen; index 0 is width and 1 is height.
            instance.screenWidth = ScreenUtils.getScreenSize(activity)[0]
            AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
            val resources = activity.resources
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so the design dimensions swap
            // with rotation; any other orientation value takes the portrait branch.
            if (resources.configuration.orientation == 2) {
                AutoSizeConfig.getInstance()
                    .setDesignWidthInDp(640)
                    .setDesignHeightInDp(360)
            } else {
                AutoSizeConfig.getInstance()
                    .setDesignWidthInDp(360)
                    .setDesignHeightInDp(640)
            }
        }

        override fun onAdaptAfter(target: Any?, activity: Activity) {
        }
    }

    fun setup() {
        setAdaptListener()
        registerCancelActivities()
    }

    private fun setAdaptListener() {
        AutoSizeConfig.getInstance().setOnAdaptListener(AdaptListener())
    }

    private fun registerCancelActivities() {
        loadActivityClasses().forEach {
            it?.let {
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(it)
            }
        }
    }

    /**
     * 自動サイズ調整を無効にするActivityのクラス名。
     */
    private fun getActivityClassNames(): List<String> {
        return listOf()
    }

    /**
     * クラス名からクラスを読み込みます。見つからない場合はnullになります。
     */
    private fun loadActivityClasses(): List<Class<*>?> {
        return getActivityClassNames().map {
            try {
                // Any exception, such as ClassNotFoundException, maps the name to null instead of
                // aborting setup, and registerCancelActivities then skips it.
                Class.forName(it)
            } catch (e: Exception) {
                null
            }
        }
    }
}
