package app.ui.popup

/** The page is loading. */
object LoadingState : FragmentDefaults()

/** Loading ended with nothing to show. */
object EmptyState : FragmentDefaults()

/** Loading failed, with an optional message for the user. */
class ErrorState(val message: String?) : FragmentDefaults()
