package com.app.widget

/** The hot-word home-screen widget provider under the name the widget manager imports. */
typealias WidgetProvider = com.dalravik.WidgetProvider
