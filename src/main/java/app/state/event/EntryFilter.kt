package app.state.event

/** Decides something about one entry: the ad config's filters answer whether an entry may be used. */
fun interface EntryFilter<T, R> {
    fun apply(entry: T): R
}
