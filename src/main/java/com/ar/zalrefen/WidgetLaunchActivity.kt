/*
 * Serves as the entry point for widget launches. On creation and on each new intent it reads the
 * launch extras, reports them as common analytics parameters, logs them, and passes them to
 * ConsentService.launchWidget unless a mid_type extra is present. onCreate also sends event
 * reports that depend on the intent's action, categories and one string extra. It then makes the
 * system bars transparent and places a LoadingFragment in the content area. onNewIntent stores the
 * new intent before rerunning the handling.
 */
package com.ar.zalrefen

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.util.StringDecoder
import com.qq.e.base.IStart
import app.binding.layout.EventReporter
import analytics.events.AnalyticsManager
import app.assetconfig.LogUtils
import core.monitor.trace.logging.writer.entry.Logger2
import app.crypto.aes.FragmentNavigator
import core.ui.component.item.ListItem
import app.activity.manager.AppManager
import app.databinding.layout2.LoadingFragment
import app.crash.handler.WindowStyler
import core.widget.manager.WidgetManager
import core.widget.manager.launch.ConsentService

class WidgetLaunchActivity : AppCompatActivity(), ListItem, IStart {

    /**
     * 处理 widget 入口事件
     */
    private fun handleLaunchIntent() {
        val intent = intent
        // If the activity has no intent, nothing is tracked, logged or launched.
        if (intent != null) {
            val config = WidgetManager
            LogUtils.logDebugWithStack("WidgetManager", "addTWHomePageLaunch")
            LogUtils.logDebugWithStack("WidgetManager", "addTWHomePageLaunch 1")
            val actionType = intent.getStringExtra("actionType")
            val lauchType = intent.getStringExtra("launchType")
            val showType = intent.getStringExtra("showType")
            val mid_type = intent.getStringExtra("mid_type")
            val startType = intent.getStringExtra("startType");
            // The action and launch type keys are always put in the map, even when their value is
            // null, and so is the show style. Start type is added only when it is non-empty.
            AnalyticsManager.getInstance().trackCommonParameter(hashMapOf<String, Any?>("tw_actionType" to actionType, "tw_launchType" to lauchType).also {
                it["tw_showStyle"] = showType
                if (!TextUtils.isEmpty(startType)) {
                    it["tw_startType"] = startType
                }
            })
            val builder = StringBuilder()
            // The fields are appended without separators. For example, actionType "a" and
            // launchType "b" give "actionType : alauchType : b…".
            builder.append("actionType : ").append(actionType)
                    .append("lauchType : ").append(lauchType)
            builder.append("showType: ").append(showType).append("formMid: ")
                    .append(mid_type)
            builder.append("startType : ").append(startType);
            LogUtils.logDebugWithStack("WidgetManager", builder.toString())
            // The widget is launched only when mid_type is null or empty. Any non-empty mid_type
            // is tracked and logged, but nothing is launched.
            if (TextUtils.isEmpty(mid_type)) {
                LogUtils.logDebugWithStack("WidgetManager", "addTWHomePageLaunch 2")
                ConsentService.launchWidget(this, actionType, lauchType, showType, startType)
            }
        }
    }

    private fun createHomeFragment(): Fragment {
        // Each call returns a new fragment instance.
        return LoadingFragment()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 11), StringDecoder.decodeString(byteArrayOf(), 63) + AppManager.getContext().getPackageManager().getApplicationInfo(getPackageName(), 0).className)
        // The launch extras are handled before the event checks and before the fragment is added.
        handleLaunchIntent()
        if (intent.action == StringDecoder.decodeString(byteArrayOf(), 85)
                && intent.categories.contains(StringDecoder.decodeString(byteArrayOf(), 11))) {
            EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 95), mapOf(StringDecoder.decodeString(byteArrayOf(), 186) to StringDecoder.decodeString(byteArrayOf(), 9)))
        }
        if (intent.getStringExtra(StringDecoder.decodeString(byteArrayOf(), 18)) == StringDecoder.decodeString(byteArrayOf(), 169)) {
            EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 23), mapOf(StringDecoder.decodeString(byteArrayOf(), 68) to StringDecoder.decodeString(byteArrayOf(), 121)))
            EventReporter.trackEvent(StringDecoder.decodeString(byteArrayOf(), 130), mapOf(StringDecoder.decodeString(byteArrayOf(), 16) to StringDecoder.decodeString(byteArrayOf(), 19)))
        }
        WindowStyler.setTransparentBars(window)
        // The home fragment fills the activity's root content view and is registered under a
        // decoded tag.
        FragmentNavigator.addFragment(supportFragmentManager, createHomeFragment(), android.R.id.content, StringDecoder.decodeString(byteArrayOf(), 45))
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // handleLaunchIntent reads the activity's stored intent. Without setIntent it would
        // process the old extras again.
        setIntent(intent)
        handleLaunchIntent()
    }
}
