package app.download.listener

/** The route arguments a reporting screen takes over from a [RouteNavigator.RouteRequest]. */
class AdReporter {
    @JvmField
    var path: String = ""

    @JvmField
    var label: String = ""

    @JvmField
    var tag: String = ""

    @JvmField
    var enabled: Boolean = false
}
