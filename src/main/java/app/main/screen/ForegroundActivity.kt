package app.main.screen

/** A screen that shows its own loading state while an ad dialog on top of it loads. */
interface ForegroundActivity {
    fun setLoading(loading: Boolean)
}
