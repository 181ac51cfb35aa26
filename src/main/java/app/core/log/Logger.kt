package app.core.log

/** The tagged log of the IP location lookup, under the name it imports. */
typealias Logger = app.crash.handler.LogHelper
