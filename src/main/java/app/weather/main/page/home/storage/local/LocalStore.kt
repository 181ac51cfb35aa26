package app.weather.main.page.home.storage.local

/** The local store service that the home view model opens once, when a module provides it. */
interface LocalStore {
    fun open()
}
