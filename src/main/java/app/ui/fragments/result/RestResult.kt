package app.ui.fragments.result

/** The log tag the content session writes under. */
class RestResult {
    companion object {
        const val TAG = "ContentSession"
    }
}
