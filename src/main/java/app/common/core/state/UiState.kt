package app.common.core.state

/** What a screen shows while it works: whether it is loading, and the message beside the spinner. */
data class UiState(val isLoading: Boolean = false, val message: String = "")
