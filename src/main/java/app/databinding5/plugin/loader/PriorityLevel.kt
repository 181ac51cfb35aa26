package app.databinding5.plugin.loader

/** Start-up priority of ActivityTrackerInitializer: it sets up the app context holder that later modules read, so it starts first. */
object PriorityLevel {
    fun priority(): Int = Int.MAX_VALUE
}
