package app.download.listener

/** A routed screen's request, under the name the screens of this package read it by. */
typealias RouteRequest = RouteNavigator.RouteRequest
