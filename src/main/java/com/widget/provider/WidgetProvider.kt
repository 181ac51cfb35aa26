package com.widget.provider

/** The hot-word home-screen widget provider under the name the widget update worker imports. */
typealias WidgetProvider = com.dalravik.WidgetProvider
