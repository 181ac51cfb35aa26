package com.app.host

/** The main screen that hosts the app's pages, under the name the widget-launch router opens. */
typealias HostActivity = com.braratra.MainActivity
