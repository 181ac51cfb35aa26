package app.core.base.service.state.model.data

/** A state of the app's services, known by its name. */
data class ServiceState(val name: String)
