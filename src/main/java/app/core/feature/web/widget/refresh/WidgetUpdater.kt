package app.core.feature.web.widget.refresh

import app.binding.feature.home.config.widget.WidgetManager

/** Redraws the hot-list widgets, under the name the web page calls after it clears the widget's text. */
object WidgetUpdater {
    fun update(): Boolean = WidgetManager.update()
}
