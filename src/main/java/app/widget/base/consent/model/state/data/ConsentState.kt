package app.widget.base.consent.model.state.data

/** What the user did in the consent dialog. */
enum class ConsentState {
    REQUIRED_CONSENT,
    SHOW_PRIVACY,
    GRANTED,
    DENIED,
}
