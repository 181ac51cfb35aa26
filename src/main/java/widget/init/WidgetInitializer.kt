package widget.init

import android.content.Context
import app.widget.WidgetManager

/** Asks the launcher to pin the app's widget, through [WidgetManager]. */
object WidgetInitializer {
    @JvmStatic
    fun tryPinWidget(context: Context) {
        WidgetManager.pinWidget(context)
    }
}
