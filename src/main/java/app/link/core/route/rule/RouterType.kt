package app.link.core.route.rule

/** The built-in route kinds that a link's first path segment names. */
typealias RouterType = app.feature.launch.route.rule.RouteTypes
