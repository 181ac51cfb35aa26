package core.widget.manager

/** The home-screen widget manager under the name the widget launch screen reads. */
typealias WidgetManager = app.widget.WidgetManager
