package com.base.common.util.log.print

/** The app's static log calls (log, info, tag(..).print) under the name the player tab loader imports. */
typealias Logger2 = app.util.Logger2
