package app.common.core.service.client.model.state

/** The app's state that the service client holds. */
class AppState
