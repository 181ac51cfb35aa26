package core.widget.manager.launch

import android.app.Activity
import app.widget.core.report.WidgetReporter

/** Records a start of the app from its home-screen widget, with the launch extras that the widget sent. */
object ConsentService {
    @JvmStatic
    fun launchWidget(activity: Activity, actionType: String?, launchType: String?, showType: String?, startType: String?) {
        WidgetReporter.reportEvent(activity, listOf(launchType, actionType, showType, startType).joinToString("/") { it.orEmpty() })
    }
}
