package app.battery.config

/**
 * The content-feed handler's message texts: the event it sends when a feed message arrives and the value it
 * reports when one fails. Their texts are given nowhere in the tree (hidden content), so they read as empty.
 */
object TokenConfig {
    @JvmStatic
    fun primaryToken(): String = ""

    @JvmStatic
    fun secondaryToken(): String = ""
}
