package app.feature.launch.route.rule

/** The kinds of route that the launch screen is opened with (its route-type extra). */
enum class RouteTypes {
    HOME,
    WEB;

    /** The value that the route-type extra carries for this kind: given in no file, so unset, and no extra matches it. */
    fun value(): String? = null

    /** The name that a link's path gives this kind. */
    val routeName: String? get() = value()
}
