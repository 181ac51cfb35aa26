package app.base.util

/** The router context under the name the fragment-routing helpers extend. */
typealias OpenListener = RouterContext
