package com.base.common.util.app

/** The application holder under the name the player tab loader imports. */
typealias AppTools = app.base.AppTools
