package app.base

/** The web page fragment that the routed page host shows. */
typealias AppWebViewFragment = app.web.view.WebViewFragment
