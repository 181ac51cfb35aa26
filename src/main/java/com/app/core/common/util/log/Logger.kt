package com.app.core.common.util.log

import app.fragment.util.Logger2

/** Logging of the device-location repository, through the shared logger. */
object Logger {
    fun info(msg: String) = Logger2.logInfo(msg)

    fun debug(msg: String) = Logger2.logDebug(msg)
}
